/*
 * Gives typed access to the views of the activity_drivers_license_scan layout: a camera
 * PreviewView, two text views, an outline view and an included toolbar. inflate creates the tree
 * and passes its root to bind, which looks up the five views by id, wraps the toolbar in a
 * MaterialToolbarBinding and calls the private constructor. If any lookup fails, bind throws
 * instead of returning a partial object. The root must be a ConstraintLayout.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityDriversLicenseScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView barcodePreview;

  @NonNull
  public final TextView barcodeScannerDirectionalPrompt;

  @NonNull
  public final View barcodeScannerOutline;

  @NonNull
  public final TextView barcodeScannerSteps;

  @NonNull
  public final MaterialToolbarBinding barcodeScannerToolbar;

  private ActivityDriversLicenseScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView barcodePreview, @NonNull TextView barcodeScannerDirectionalPrompt,
      @NonNull View barcodeScannerOutline, @NonNull TextView barcodeScannerSteps,
      @NonNull MaterialToolbarBinding barcodeScannerToolbar) {
    this.rootView = rootView;
    this.barcodePreview = barcodePreview;
    this.barcodeScannerDirectionalPrompt = barcodeScannerDirectionalPrompt;
    this.barcodeScannerOutline = barcodeScannerOutline;
    this.barcodeScannerSteps = barcodeScannerSteps;
    this.barcodeScannerToolbar = barcodeScannerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriversLicenseScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriversLicenseScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the layout's own root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_drivers_license_scan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriversLicenseScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it names the view that was not found.
    missingId: {
      id = R.id.barcode_preview;
      PreviewView barcodePreview = ViewBindings.findChildViewById(rootView, id);
      if (barcodePreview == null) {
        break missingId;
      }

      id = R.id.barcode_scanner_directional_prompt;
      TextView barcodeScannerDirectionalPrompt = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerDirectionalPrompt == null) {
        break missingId;
      }

      id = R.id.barcode_scanner_outline;
      View barcodeScannerOutline = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerOutline == null) {
        break missingId;
      }

      id = R.id.barcode_scanner_steps;
      TextView barcodeScannerSteps = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerSteps == null) {
        break missingId;
      }

      id = R.id.barcode_scanner_toolbar;
      View barcodeScannerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerToolbar == null) {
        break missingId;
      }
      // Built from the found include root, which scopes the toolbar binding's lookups to that
      // subtree.
      MaterialToolbarBinding binding_barcodeScannerToolbar = MaterialToolbarBinding.bind(barcodeScannerToolbar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDriversLicenseScanBinding((ConstraintLayout) rootView, barcodePreview,
          barcodeScannerDirectionalPrompt, barcodeScannerOutline, barcodeScannerSteps,
          binding_barcodeScannerToolbar);
    }
    // Example: a layout lacking barcode_scanner_steps arrives here with id equal to
    // R.id.barcode_scanner_steps, so the message ends with that resource's full package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
