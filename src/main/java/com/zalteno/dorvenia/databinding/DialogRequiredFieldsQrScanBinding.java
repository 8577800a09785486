/*
 * Binds the dialog laid out in dialog_required_fields_qr_scan to typed fields. The fields cover
 * share and not-now buttons, required and optional sections with their headers and info icons, a
 * switch for the required part, a list for the optional part, an error text, a toolbar and a
 * divider. inflate builds the layout and hands its root to bind. bind resolves each child by ID in
 * field order and constructs the binding only after all of them are found. The toolbar is an
 * included layout, so it is exposed as a nested MaterialToolbarBinding rather than a raw view.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class DialogRequiredFieldsQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNotNow;

  @NonNull
  public final Button btShare;

  @NonNull
  public final ConstraintLayout clMerchantShare;

  /**
   * Same object as the root returned by getRoot(); bind sets it by casting rather than searching.
   */
  @NonNull
  public final ConstraintLayout clMerchantShareParent;

  @NonNull
  public final ConstraintLayout clOptionalLayout;

  @NonNull
  public final ConstraintLayout clRequiredLayout;

  /**
   * A ConstraintLayout Group draws nothing; it applies its visibility to the views it references.
   * It still has an ID, so it is found like any other child.
   */
  @NonNull
  public final Group groupShareButtons;

  @NonNull
  public final ImageView ivOptionalInformation;

  @NonNull
  public final ImageView ivRequiredInformation;

  /**
   * Held as a RelativeLayout container, so visibility set on it applies to everything inside it.
   */
  @NonNull
  public final RelativeLayout pbMerchantShare;

  @NonNull
  public final RecyclerView rvOptionalInformation;

  @NonNull
  public final LinearLayout shareInfoTitleLayout;

  @NonNull
  public final SwitchCompat swRequiredInformation;

  /**
   * A binding for the included toolbar layout, not a view. The toolbar's own children are reached
   * through this object.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarShareInformation;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvOptionalHeader;

  @NonNull
  public final TextView tvOptionalSubHeader;

  @NonNull
  public final TextView tvRequiredHeader;

  @NonNull
  public final TextView tvShareInformationHeader;

  /**
   * Typed only as View, so bind checks only that the ID is present, not the widget class.
   */
  @NonNull
  public final View viewWalletToolbarDividerId;

  private DialogRequiredFieldsQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNotNow, @NonNull Button btShare,
      @NonNull ConstraintLayout clMerchantShare,
      @NonNull ConstraintLayout clMerchantShareParent,
      @NonNull ConstraintLayout clOptionalLayout, @NonNull ConstraintLayout clRequiredLayout,
      @NonNull Group groupShareButtons, @NonNull ImageView ivOptionalInformation,
      @NonNull ImageView ivRequiredInformation, @NonNull RelativeLayout pbMerchantShare,
      @NonNull RecyclerView rvOptionalInformation, @NonNull LinearLayout shareInfoTitleLayout,
      @NonNull SwitchCompat swRequiredInformation,
      @NonNull MaterialToolbarBinding toolbarShareInformation, @NonNull TextView tvError,
      @NonNull TextView tvOptionalHeader, @NonNull TextView tvOptionalSubHeader,
      @NonNull TextView tvRequiredHeader, @NonNull TextView tvShareInformationHeader,
      @NonNull View viewWalletToolbarDividerId) {
    this.rootView = rootView;
    this.btNotNow = btNotNow;
    this.btShare = btShare;
    this.clMerchantShare = clMerchantShare;
    this.clMerchantShareParent = clMerchantShareParent;
    this.clOptionalLayout = clOptionalLayout;
    this.clRequiredLayout = clRequiredLayout;
    this.groupShareButtons = groupShareButtons;
    this.ivOptionalInformation = ivOptionalInformation;
    this.ivRequiredInformation = ivRequiredInformation;
    this.pbMerchantShare = pbMerchantShare;
    this.rvOptionalInformation = rvOptionalInformation;
    this.shareInfoTitleLayout = shareInfoTitleLayout;
    this.swRequiredInformation = swRequiredInformation;
    this.toolbarShareInformation = toolbarShareInformation;
    this.tvError = tvError;
    this.tvOptionalHeader = tvOptionalHeader;
    this.tvOptionalSubHeader = tvOptionalSubHeader;
    this.tvRequiredHeader = tvRequiredHeader;
    this.tvShareInformationHeader = tvShareInformationHeader;
    this.viewWalletToolbarDividerId = viewWalletToolbarDividerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequiredFieldsQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequiredFieldsQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root, and bind needs that root
    // for the cast to ConstraintLayout. Adding to parent, when requested, is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_required_fields_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequiredFieldsQrScanBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it holds the first missing ID in field
    // order. That ID is the one reported, even when later views are also absent.
    int id;
    missingId: {
      id = R.id.btNotNow;
      Button btNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btNotNow == null) {
        break missingId;
      }

      id = R.id.btShare;
      Button btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.clMerchantShare;
      ConstraintLayout clMerchantShare = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantShare == null) {
        break missingId;
      }

      // The root doubles as clMerchantShareParent, so it skips the child search and the missing-ID
      // check. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clMerchantShareParent = (ConstraintLayout) rootView;

      id = R.id.clOptionalLayout;
      ConstraintLayout clOptionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (clOptionalLayout == null) {
        break missingId;
      }

      id = R.id.clRequiredLayout;
      ConstraintLayout clRequiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRequiredLayout == null) {
        break missingId;
      }

      id = R.id.groupShareButtons;
      Group groupShareButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupShareButtons == null) {
        break missingId;
      }

      id = R.id.ivOptionalInformation;
      ImageView ivOptionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionalInformation == null) {
        break missingId;
      }

      id = R.id.ivRequiredInformation;
      ImageView ivRequiredInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivRequiredInformation == null) {
        break missingId;
      }

      id = R.id.pbMerchantShare;
      RelativeLayout pbMerchantShare = ViewBindings.findChildViewById(rootView, id);
      if (pbMerchantShare == null) {
        break missingId;
      }

      id = R.id.rvOptionalInformation;
      RecyclerView rvOptionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionalInformation == null) {
        break missingId;
      }

      id = R.id.shareInfoTitleLayout;
      LinearLayout shareInfoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareInfoTitleLayout == null) {
        break missingId;
      }

      id = R.id.swRequiredInformation;
      SwitchCompat swRequiredInformation = ViewBindings.findChildViewById(rootView, id);
      if (swRequiredInformation == null) {
        break missingId;
      }

      id = R.id.toolbarShareInformation;
      // The include is found as a plain View, since its class depends on the included layout's
      // root. A null here reports toolbarShareInformation as missing. The toolbar's inner views
      // are not checked at this point.
      View toolbarShareInformation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareInformation == null) {
        break missingId;
      }
      // The nested binding is built here, between lookups. Any exception from
      // MaterialToolbarBinding.bind stops this method before tvError and the later views are
      // looked up.
      MaterialToolbarBinding binding_toolbarShareInformation = MaterialToolbarBinding.bind(toolbarShareInformation);

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvOptionalHeader;
      TextView tvOptionalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalHeader == null) {
        break missingId;
      }

      id = R.id.tvOptionalSubHeader;
      TextView tvOptionalSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalSubHeader == null) {
        break missingId;
      }

      id = R.id.tvRequiredHeader;
      TextView tvRequiredHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredHeader == null) {
        break missingId;
      }

      id = R.id.tvShareInformationHeader;
      TextView tvShareInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInformationHeader == null) {
        break missingId;
      }

      // The divider is the last lookup. If only it is missing, all earlier finds are discarded and
      // nothing is returned.
      id = R.id.view_wallet_toolbar_divider_id;
      View viewWalletToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletToolbarDividerId == null) {
        break missingId;
      }

      // The constructor receives the nested toolbar binding, not the raw toolbar view. The
      // rootView cast matches the one already made for clMerchantShareParent.
      return new DialogRequiredFieldsQrScanBinding((ConstraintLayout) rootView, btNotNow, btShare,
          clMerchantShare, clMerchantShareParent, clOptionalLayout, clRequiredLayout,
          groupShareButtons, ivOptionalInformation, ivRequiredInformation, pbMerchantShare,
          rvOptionalInformation, shareInfoTitleLayout, swRequiredInformation,
          binding_toolbarShareInformation, tvError, tvOptionalHeader, tvOptionalSubHeader,
          tvRequiredHeader, tvShareInformationHeader, viewWalletToolbarDividerId);
    }
    // getResourceName gives the full package:type/entry name of whichever ID was held when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
