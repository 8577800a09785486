/*
 * Binds the activity_custom_scanner layout: a CoordinatorLayout root holding two ImageViews, two
 * TextViews, an appcompat Toolbar and the app's CustomDecoratedBarcodeView. Callers get a binding
 * from inflate, which inflates the layout and passes its root to bind. They can also call bind
 * directly on a view that is already inflated. bind looks up the six children in a fixed order and
 * builds the instance only when all of them are found, so every public field is non-null once
 * construction succeeds.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;
import com.zalteno.dorvenia.helpers.CustomDecoratedBarcodeView;

public final class ActivityCustomScannerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivHelper;

  @NonNull
  public final ImageView scannerBackId;

  @NonNull
  public final TextView scannerDescriptionId;

  @NonNull
  public final TextView scannerTitleId;

  @NonNull
  public final Toolbar toolbarScannerId;

  @NonNull
  public final CustomDecoratedBarcodeView zxingBarcodeScanner;

  private ActivityCustomScannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivHelper, @NonNull ImageView scannerBackId,
      @NonNull TextView scannerDescriptionId, @NonNull TextView scannerTitleId,
      @NonNull Toolbar toolbarScannerId, @NonNull CustomDecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.ivHelper = ivHelper;
    this.scannerBackId = scannerBackId;
    this.scannerDescriptionId = scannerDescriptionId;
    this.scannerTitleId = scannerTitleId;
    this.toolbarScannerId = toolbarScannerId;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere. The caller must add binding.getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here with attachToRoot false lets the inflater build layout parameters
    // for that parent, while leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.activity_custom_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomScannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: a missing child jumps past the constructor to the exception code, with id
    // still set to that child's ID.
    missingId: {
      id = R.id.ivHelper;
      ImageView ivHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivHelper == null) {
        break missingId;
      }

      id = R.id.scanner_back_id;
      ImageView scannerBackId = ViewBindings.findChildViewById(rootView, id);
      if (scannerBackId == null) {
        break missingId;
      }

      id = R.id.scanner_description_id;
      TextView scannerDescriptionId = ViewBindings.findChildViewById(rootView, id);
      if (scannerDescriptionId == null) {
        break missingId;
      }

      id = R.id.scanner_title_id;
      TextView scannerTitleId = ViewBindings.findChildViewById(rootView, id);
      if (scannerTitleId == null) {
        break missingId;
      }

      id = R.id.toolbar_scanner_id;
      Toolbar toolbarScannerId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScannerId == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      CustomDecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. Calling bind on any other
      // view that happens to contain these IDs fails here with a ClassCastException.
      return new ActivityCustomScannerBinding((CoordinatorLayout) rootView, ivHelper, scannerBackId,
          scannerDescriptionId, scannerTitleId, toolbarScannerId, zxingBarcodeScanner);
    }
    // With every view present except scanner_title_id, the first three lookups pass and the fourth
    // breaks out, so the message names scanner_title_id. The toolbar and scanner lookups after it
    // are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
