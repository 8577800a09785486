/*
 * Binds the views of the activity_custom_qr_scanner layout. It inflates a layout or accepts an
 * already inflated CoordinatorLayout root, then finds a MaterialToolbar and a DecoratedBarcodeView
 * beneath that root and keeps all three as final references. Both inflate overloads end in bind,
 * which either returns a complete binding or throws, so callers never get a partly filled
 * instance.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zalteno.dorvenia.R;

public final class ActivityCustomQrScannerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbarScannerId;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityCustomQrScannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar toolbarScannerId, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.toolbarScannerId = toolbarScannerId;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets the parent supply layout parameters without
   * attaching the view. Attachment then happens through addView only when attachToParent is true,
   * and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityCustomQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomQrScannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.toolbar_scanner_id;
      MaterialToolbar toolbarScannerId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScannerId == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new ActivityCustomQrScannerBinding((CoordinatorLayout) rootView, toolbarScannerId,
          zxingBarcodeScanner);
    }
    // After a break, id still holds the ID of the lookup that failed. For example, with the
    // toolbar present and the scanner absent, id names zxing_barcode_scanner, and getResourceName
    // returns it in the package:id/zxing_barcode_scanner form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
