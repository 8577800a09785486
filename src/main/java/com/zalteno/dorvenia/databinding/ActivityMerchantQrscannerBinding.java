/*
 * Holds typed references to the views of the merchant QR scanner layout, so callers reach each
 * widget without repeating id lookups. Callers get an instance from inflate, which inflates the
 * layout resource and hands its root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up each child by id in a fixed order and wraps the included
 * progress layout in its own ProgressLytBinding. It then either returns a populated instance or
 * throws with the name of the first id it could not find. The constructor is reached only after
 * every lookup has returned a view.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

/**
 * Implements ViewBinding so that getRoot hands the top-level ConstraintLayout to whatever sets it
 * as content or attaches it elsewhere.
 */
public final class ActivityMerchantQrscannerBinding implements ViewBinding {
  /**
   * The root of the inflated layout; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClRequiredFields;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btDoNotShare;

  @NonNull
  public final Button btShare;

  @NonNull
  public final Guideline guideLineHorizontal5;

  @NonNull
  public final Guideline guideLineVertical4;

  @NonNull
  public final Guideline guideLineVertical8;

  @NonNull
  public final Guideline guideLineVertical96;

  @NonNull
  public final ImageView imgLogoId;

  /**
   * A nested binding for an included layout rather than a plain View, so the include's children
   * are reached through that object's own fields.
   */
  @NonNull
  public final ProgressLytBinding incMerchantShare;

  @NonNull
  public final ProgressBar pbRequiredFields;

  @NonNull
  public final Toolbar toolbarId;

  @NonNull
  public final TextView tvDialogMsg;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewWalletToolbarDividerId;

  /**
   * The constructor is private, so instances come only from bind, and bind calls it only after
   * every argument has been found in the layout.
   */
  private ActivityMerchantQrscannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClRequiredFields, @NonNull Button btConfirm,
      @NonNull Button btDoNotShare, @NonNull Button btShare, @NonNull Guideline guideLineHorizontal5,
      @NonNull Guideline guideLineVertical4, @NonNull Guideline guideLineVertical8,
      @NonNull Guideline guideLineVertical96, @NonNull ImageView imgLogoId,
      @NonNull ProgressLytBinding incMerchantShare, @NonNull ProgressBar pbRequiredFields,
      @NonNull Toolbar toolbarId, @NonNull TextView tvDialogMsg,
      @NonNull View viewWalletToolbarDividerId) {
    this.rootView = rootView;
    this.ClRequiredFields = ClRequiredFields;
    this.btConfirm = btConfirm;
    this.btDoNotShare = btDoNotShare;
    this.btShare = btShare;
    this.guideLineHorizontal5 = guideLineHorizontal5;
    this.guideLineVertical4 = guideLineVertical4;
    this.guideLineVertical8 = guideLineVertical8;
    this.guideLineVertical96 = guideLineVertical96;
    this.imgLogoId = imgLogoId;
    this.incMerchantShare = incMerchantShare;
    this.pbRequiredFields = pbRequiredFields;
    this.toolbarId = toolbarId;
    this.tvDialogMsg = tvDialogMsg;
    this.viewWalletToolbarDividerId = viewWalletToolbarDividerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes, which need a parent to resolve, are
   * not applied.
   */
  @NonNull
  public static ActivityMerchantQrscannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantQrscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so that its layout params apply to the root.
    // Attaching is done by the explicit addView below, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_qrscanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantQrscannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if btConfirm is absent, id holds R.id.btConfirm at the break, the message names
    // that resource, and the lookups after it are never tried.
    missingId: {
      id = R.id.ClRequiredFields;
      // findChildViewById searches the descendants of the root, so these views do not have to be
      // direct children of it.
      ConstraintLayout ClRequiredFields = ViewBindings.findChildViewById(rootView, id);
      if (ClRequiredFields == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btDoNotShare;
      Button btDoNotShare = ViewBindings.findChildViewById(rootView, id);
      if (btDoNotShare == null) {
        break missingId;
      }

      id = R.id.btShare;
      Button btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.guideLineHorizontal5;
      Guideline guideLineHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal5 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical4;
      Guideline guideLineVertical4 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical4 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical8;
      Guideline guideLineVertical8 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical8 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical96;
      Guideline guideLineVertical96 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical96 == null) {
        break missingId;
      }

      id = R.id.img_logo_id;
      ImageView imgLogoId = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoId == null) {
        break missingId;
      }

      id = R.id.incMerchantShare;
      View incMerchantShare = ViewBindings.findChildViewById(rootView, id);
      if (incMerchantShare == null) {
        break missingId;
      }
      // The root of the include is wrapped only after its own null check; a failure inside
      // ProgressLytBinding.bind comes from that call and not through the missingId break.
      ProgressLytBinding binding_incMerchantShare = ProgressLytBinding.bind(incMerchantShare);

      id = R.id.pbRequiredFields;
      ProgressBar pbRequiredFields = ViewBindings.findChildViewById(rootView, id);
      if (pbRequiredFields == null) {
        break missingId;
      }

      id = R.id.toolbar_id;
      Toolbar toolbarId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarId == null) {
        break missingId;
      }

      id = R.id.tvDialogMsg;
      TextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.view_wallet_toolbar_divider_id;
      View viewWalletToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletToolbarDividerId == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityMerchantQrscannerBinding((ConstraintLayout) rootView, ClRequiredFields,
          btConfirm, btDoNotShare, btShare, guideLineHorizontal5, guideLineVertical4,
          guideLineVertical8, guideLineVertical96, imgLogoId, binding_incMerchantShare,
          pbRequiredFields, toolbarId, tvDialogMsg, viewWalletToolbarDividerId);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
