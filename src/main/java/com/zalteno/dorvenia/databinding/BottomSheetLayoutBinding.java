/*
 * Binds a bottom-sheet layout of five TextViews under a ConstraintLayout root. bind looks the five
 * ids up in a fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and route through bind.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five fields are TextViews, and this binding attaches no listeners, so making any of them
   * respond to taps is up to the caller.
   */
  @NonNull
  public final TextView btDialogCancel;

  @NonNull
  public final TextView imageCamera;

  @NonNull
  public final TextView imageGallery;

  @NonNull
  public final TextView pdfGallery;

  @NonNull
  public final TextView tvDialogTitle;

  private BottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btDialogCancel, @NonNull TextView imageCamera,
      @NonNull TextView imageGallery, @NonNull TextView pdfGallery,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btDialogCancel = btDialogCancel;
    this.imageCamera = imageCamera;
    this.imageGallery = imageGallery;
    this.pdfGallery = pdfGallery;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null for
    // addView, and the view is attached before bind checks its children.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks stop at the first failure, so with both imageGallery and pdfGallery missing, the
      // message names imageGallery because its lookup runs first.
      id = R.id.btDialogCancel;
      TextView btDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btDialogCancel == null) {
        break missingId;
      }

      id = R.id.imageCamera;
      TextView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.imageGallery;
      TextView imageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery == null) {
        break missingId;
      }

      id = R.id.pdfGallery;
      TextView pdfGallery = ViewBindings.findChildViewById(rootView, id);
      if (pdfGallery == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new BottomSheetLayoutBinding((ConstraintLayout) rootView, btDialogCancel, imageCamera,
          imageGallery, pdfGallery, tvDialogTitle);
    }
    // Converts the id recorded before the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
