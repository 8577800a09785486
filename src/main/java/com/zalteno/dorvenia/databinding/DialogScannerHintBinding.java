/*
 * Binds the dialog_scanner_hint layout to typed references: inflate builds the view tree, bind
 * finds eight child views by id, and the private constructor stores them in final fields so
 * callers reach each view without further lookups. Both inflate overloads end in bind. bind is the
 * only way to get an instance, and it throws NullPointerException if any of the eight ids is
 * absent from the tree. The root is exposed through getRoot as a ConstraintLayout.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class DialogScannerHintBinding implements ViewBinding {
  /**
   * Returned through getRoot and typed as ConstraintLayout because bind casts the supplied root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView dialogScrollView;

  @NonNull
  public final ImageView imgDialogCreateAccountCloseId;

  @NonNull
  public final ImageView imgDialogCreateAccountLogoId;

  @NonNull
  public final ImageView ivSampleCardBack;

  @NonNull
  public final TextView lblDialogCreateAccountDescId;

  @NonNull
  public final TextView lblDialogCreateAccountDescId2;

  @NonNull
  public final TextView lblDialogCreateAccountDescId3;

  @NonNull
  public final TextView lblDialogUnsuccessfulScan;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private DialogScannerHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView dialogScrollView, @NonNull ImageView imgDialogCreateAccountCloseId,
      @NonNull ImageView imgDialogCreateAccountLogoId, @NonNull ImageView ivSampleCardBack,
      @NonNull TextView lblDialogCreateAccountDescId,
      @NonNull TextView lblDialogCreateAccountDescId2,
      @NonNull TextView lblDialogCreateAccountDescId3,
      @NonNull TextView lblDialogUnsuccessfulScan) {
    this.rootView = rootView;
    this.dialogScrollView = dialogScrollView;
    this.imgDialogCreateAccountCloseId = imgDialogCreateAccountCloseId;
    this.imgDialogCreateAccountLogoId = imgDialogCreateAccountLogoId;
    this.ivSampleCardBack = ivSampleCardBack;
    this.lblDialogCreateAccountDescId = lblDialogCreateAccountDescId;
    this.lblDialogCreateAccountDescId2 = lblDialogCreateAccountDescId2;
    this.lblDialogCreateAccountDescId3 = lblDialogCreateAccountDescId3;
    this.lblDialogUnsuccessfulScan = lblDialogUnsuccessfulScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root gets no
   * parent layout params.
   */
  @NonNull
  public static DialogScannerHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScannerHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent instead
    // of the layout root, and bind needs the root itself; the parent still supplies layout params.
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_scanner_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id before searching, so when a lookup returns null and breaks out, id
   * names exactly the missing view. Lookups run in a fixed order and stop at the first miss: for
   * example, if the logo image is absent, the scroll view and close image were found first, id
   * holds img_dialog_create_account_logo_id, and the five later lookups never run.
   */
  @NonNull
  public static DialogScannerHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_scroll_view;
      ScrollView dialogScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrollView == null) {
        break missingId;
      }

      id = R.id.img_dialog_create_account_close_id;
      ImageView imgDialogCreateAccountCloseId = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogCreateAccountCloseId == null) {
        break missingId;
      }

      id = R.id.img_dialog_create_account_logo_id;
      ImageView imgDialogCreateAccountLogoId = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogCreateAccountLogoId == null) {
        break missingId;
      }

      id = R.id.ivSampleCardBack;
      ImageView ivSampleCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleCardBack == null) {
        break missingId;
      }

      id = R.id.lbl_dialog_create_account_desc_id;
      TextView lblDialogCreateAccountDescId = ViewBindings.findChildViewById(rootView, id);
      if (lblDialogCreateAccountDescId == null) {
        break missingId;
      }

      id = R.id.lbl_dialog_create_account_desc_id_2;
      TextView lblDialogCreateAccountDescId2 = ViewBindings.findChildViewById(rootView, id);
      if (lblDialogCreateAccountDescId2 == null) {
        break missingId;
      }

      id = R.id.lbl_dialog_create_account_desc_id_3;
      TextView lblDialogCreateAccountDescId3 = ViewBindings.findChildViewById(rootView, id);
      if (lblDialogCreateAccountDescId3 == null) {
        break missingId;
      }

      id = R.id.lbl_dialog_unsuccessful_scan;
      TextView lblDialogUnsuccessfulScan = ViewBindings.findChildViewById(rootView, id);
      if (lblDialogUnsuccessfulScan == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, after all
      // eight lookups have succeeded.
      return new DialogScannerHintBinding((ConstraintLayout) rootView, dialogScrollView,
          imgDialogCreateAccountCloseId, imgDialogCreateAccountLogoId, ivSampleCardBack,
          lblDialogCreateAccountDescId, lblDialogCreateAccountDescId2, lblDialogCreateAccountDescId3,
          lblDialogUnsuccessfulScan);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
