/*
 * Holds typed references to the views of the activity_vaccinatin_card_qr layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind, and both inflate methods end in bind. bind looks up each
 * required child by its resource id and throws naming the first one absent. Otherwise it hands all
 * of them to the private constructor, so an instance only exists when every field is non-null. The
 * toolbar include is kept as a MaterialToolbarBinding rather than as a bare view.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityVaccinatinCardQrBinding implements ViewBinding {
  /**
   * The view passed to bind, cast rather than looked up by id, so no missing-view check covers it;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrierQR;

  @NonNull
  public final Button btViewImmunizationCard;

  @NonNull
  public final ConstraintLayout clVaccinationCardLogo;

  @NonNull
  public final ConstraintLayout clVaccinationPersonalInformation;

  @NonNull
  public final ConstraintLayout clVaxCardQRLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView contextNestedScrollView;

  @NonNull
  public final ImageView ivRefreshVaccineRecordInfo;

  @NonNull
  public final ImageView ivSmart;

  @NonNull
  public final ImageView ivVaccinationQRLogo;

  @NonNull
  public final ImageView ivVaxCardQR;

  @NonNull
  public final ImageView ivVaxCardUserImage;

  @NonNull
  public final TextView lblVaccinationQrNoticeId;

  /**
   * Despite the lbl prefix this holds a ConstraintLayout, so it is a container to show, hide or
   * lay out, and has no text of its own to set.
   */
  @NonNull
  public final ConstraintLayout lblVaccinationQrNoticeMsgId;

  @NonNull
  public final LinearLayout llVaccinationProgressLayout;

  @NonNull
  public final ProgressBar pbRegisterCreateAnAccountId;

  @NonNull
  public final ProgressBar pbVRPdf;

  /**
   * Holds a nested binding, not a view: bind finds the include's root by toolbar_vaccination_qr_id
   * and wraps it with MaterialToolbarBinding.bind, so the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarVaccinationQrId;

  /**
   * A Button despite the tv prefix; since Button extends TextView, text can still be set on it.
   */
  @NonNull
  public final Button tvRefreshVaccineRecord;

  @NonNull
  public final TextView tvSHCHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVaccinationQrNoticeLinkId;

  @NonNull
  public final TextView tvVaccinationQrNoticeMsgId;

  @NonNull
  public final TextView tvVaxCardStatus;

  @NonNull
  public final ConstraintLayout vaccinationQROriginalLayout;

  @NonNull
  public final View viewVaccinationQrToolbarDividerId;

  /**
   * Private, so bind is the only way to get an instance; it only stores references that bind has
   * already checked for null and does no lookups itself.
   */
  private ActivityVaccinatinCardQrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierQR, @NonNull Button btViewImmunizationCard,
      @NonNull ConstraintLayout clVaccinationCardLogo,
      @NonNull ConstraintLayout clVaccinationPersonalInformation,
      @NonNull ConstraintLayout clVaxCardQRLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ScrollView contextNestedScrollView, @NonNull ImageView ivRefreshVaccineRecordInfo,
      @NonNull ImageView ivSmart, @NonNull ImageView ivVaccinationQRLogo,
      @NonNull ImageView ivVaxCardQR, @NonNull ImageView ivVaxCardUserImage,
      @NonNull TextView lblVaccinationQrNoticeId,
      @NonNull ConstraintLayout lblVaccinationQrNoticeMsgId,
      @NonNull LinearLayout llVaccinationProgressLayout,
      @NonNull ProgressBar pbRegisterCreateAnAccountId, @NonNull ProgressBar pbVRPdf,
      @NonNull MaterialToolbarBinding toolbarVaccinationQrId,
      @NonNull Button tvRefreshVaccineRecord, @NonNull TextView tvSHCHeader,
      @NonNull TextView tvUserName, @NonNull TextView tvVaccinationQrNoticeLinkId,
      @NonNull TextView tvVaccinationQrNoticeMsgId, @NonNull TextView tvVaxCardStatus,
      @NonNull ConstraintLayout vaccinationQROriginalLayout,
      @NonNull View viewVaccinationQrToolbarDividerId) {
    this.rootView = rootView;
    this.barrierQR = barrierQR;
    this.btViewImmunizationCard = btViewImmunizationCard;
    this.clVaccinationCardLogo = clVaccinationCardLogo;
    this.clVaccinationPersonalInformation = clVaccinationPersonalInformation;
    this.clVaxCardQRLayout = clVaxCardQRLayout;
    this.contentLayout = contentLayout;
    this.contextNestedScrollView = contextNestedScrollView;
    this.ivRefreshVaccineRecordInfo = ivRefreshVaccineRecordInfo;
    this.ivSmart = ivSmart;
    this.ivVaccinationQRLogo = ivVaccinationQRLogo;
    this.ivVaxCardQR = ivVaxCardQR;
    this.ivVaxCardUserImage = ivVaxCardUserImage;
    this.lblVaccinationQrNoticeId = lblVaccinationQrNoticeId;
    this.lblVaccinationQrNoticeMsgId = lblVaccinationQrNoticeMsgId;
    this.llVaccinationProgressLayout = llVaccinationProgressLayout;
    this.pbRegisterCreateAnAccountId = pbRegisterCreateAnAccountId;
    this.pbVRPdf = pbVRPdf;
    this.toolbarVaccinationQrId = toolbarVaccinationQrId;
    this.tvRefreshVaccineRecord = tvRefreshVaccineRecord;
    this.tvSHCHeader = tvSHCHeader;
    this.tvUserName = tvUserName;
    this.tvVaccinationQrNoticeLinkId = tvVaccinationQrNoticeLinkId;
    this.tvVaccinationQrNoticeMsgId = tvVaccinationQrNoticeMsgId;
    this.tvVaxCardStatus = tvVaxCardStatus;
    this.vaccinationQROriginalLayout = vaccinationQROriginalLayout;
    this.viewVaccinationQrToolbarDividerId = viewVaccinationQrToolbarDividerId;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to CoordinatorLayout through a covariant override,
   * so callers get the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout parameters for the root from its layout
   * attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityVaccinatinCardQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccinatinCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the inflater uses the parent only to
    // build layout parameters and returns the layout root itself, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_vaccinatin_card_qr, parent, false);
    // attachToParent set to true with a null parent fails with NullPointerException at addView, so
    // a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up the 26 required children in a fixed order, and the first absent one ends the search.
   * When several are missing, only the earliest in this order is reported: with both ivSmart and
   * tvUserName absent, the message names ivSmart.
   */
  @NonNull
  public static ActivityVaccinatinCardQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // id is reassigned before each lookup, so when the block is left by a break it still holds the
    // id of the failed lookup; the block cannot end normally, since it ends in return.
    missingId: {
      id = R.id.barrierQR;
      // findChildViewById searches only below rootView, and its generic result takes the
      // variable's type. A view found under this id but of another class fails here with
      // ClassCastException instead of giving null.
      Barrier barrierQR = ViewBindings.findChildViewById(rootView, id);
      if (barrierQR == null) {
        break missingId;
      }

      id = R.id.btViewImmunizationCard;
      Button btViewImmunizationCard = ViewBindings.findChildViewById(rootView, id);
      if (btViewImmunizationCard == null) {
        break missingId;
      }

      id = R.id.clVaccinationCardLogo;
      ConstraintLayout clVaccinationCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (clVaccinationCardLogo == null) {
        break missingId;
      }

      id = R.id.clVaccinationPersonalInformation;
      ConstraintLayout clVaccinationPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (clVaccinationPersonalInformation == null) {
        break missingId;
      }

      id = R.id.clVaxCardQRLayout;
      ConstraintLayout clVaxCardQRLayout = ViewBindings.findChildViewById(rootView, id);
      if (clVaxCardQRLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contextNestedScrollView;
      ScrollView contextNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contextNestedScrollView == null) {
        break missingId;
      }

      id = R.id.ivRefreshVaccineRecordInfo;
      ImageView ivRefreshVaccineRecordInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshVaccineRecordInfo == null) {
        break missingId;
      }

      id = R.id.ivSmart;
      ImageView ivSmart = ViewBindings.findChildViewById(rootView, id);
      if (ivSmart == null) {
        break missingId;
      }

      id = R.id.ivVaccinationQRLogo;
      ImageView ivVaccinationQRLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVaccinationQRLogo == null) {
        break missingId;
      }

      id = R.id.ivVaxCardQR;
      ImageView ivVaxCardQR = ViewBindings.findChildViewById(rootView, id);
      if (ivVaxCardQR == null) {
        break missingId;
      }

      id = R.id.ivVaxCardUserImage;
      ImageView ivVaxCardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVaxCardUserImage == null) {
        break missingId;
      }

      id = R.id.lbl_vaccination_qr_notice_id;
      TextView lblVaccinationQrNoticeId = ViewBindings.findChildViewById(rootView, id);
      if (lblVaccinationQrNoticeId == null) {
        break missingId;
      }

      id = R.id.lbl_vaccination_qr_notice_msg_id;
      // The lookup is cast to ConstraintLayout here, so the layout must declare that class under
      // this id for binding to succeed.
      ConstraintLayout lblVaccinationQrNoticeMsgId = ViewBindings.findChildViewById(rootView, id);
      if (lblVaccinationQrNoticeMsgId == null) {
        break missingId;
      }

      id = R.id.llVaccinationProgressLayout;
      LinearLayout llVaccinationProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVaccinationProgressLayout == null) {
        break missingId;
      }

      id = R.id.pb_register_create_an_account_id;
      ProgressBar pbRegisterCreateAnAccountId = ViewBindings.findChildViewById(rootView, id);
      if (pbRegisterCreateAnAccountId == null) {
        break missingId;
      }

      id = R.id.pbVRPdf;
      ProgressBar pbVRPdf = ViewBindings.findChildViewById(rootView, id);
      if (pbVRPdf == null) {
        break missingId;
      }

      id = R.id.toolbar_vaccination_qr_id;
      // Looked up as a plain View because only its presence is checked here; its contents are left
      // to MaterialToolbarBinding.bind on the next line.
      View toolbarVaccinationQrId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVaccinationQrId == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here, so it leaves this method directly
      // instead of reaching the missing-id message below.
      MaterialToolbarBinding binding_toolbarVaccinationQrId = MaterialToolbarBinding.bind(toolbarVaccinationQrId);

      id = R.id.tvRefreshVaccineRecord;
      Button tvRefreshVaccineRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshVaccineRecord == null) {
        break missingId;
      }

      id = R.id.tvSHCHeader;
      TextView tvSHCHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSHCHeader == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vaccination_qr_notice_link_id;
      TextView tvVaccinationQrNoticeLinkId = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinationQrNoticeLinkId == null) {
        break missingId;
      }

      id = R.id.tv_vaccination_qr_notice_msg_id;
      TextView tvVaccinationQrNoticeMsgId = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinationQrNoticeMsgId == null) {
        break missingId;
      }

      id = R.id.tvVaxCardStatus;
      TextView tvVaxCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVaxCardStatus == null) {
        break missingId;
      }

      id = R.id.vaccinationQROriginalLayout;
      ConstraintLayout vaccinationQROriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationQROriginalLayout == null) {
        break missingId;
      }

      id = R.id.view_vaccination_qr_toolbar_divider_id;
      View viewVaccinationQrToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewVaccinationQrToolbarDividerId == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a CoordinatorLayout
      // passes every check above and then fails with ClassCastException.
      return new ActivityVaccinatinCardQrBinding((CoordinatorLayout) rootView, barrierQR,
          btViewImmunizationCard, clVaccinationCardLogo, clVaccinationPersonalInformation,
          clVaxCardQRLayout, contentLayout, contextNestedScrollView, ivRefreshVaccineRecordInfo,
          ivSmart, ivVaccinationQRLogo, ivVaxCardQR, ivVaxCardUserImage, lblVaccinationQrNoticeId,
          lblVaccinationQrNoticeMsgId, llVaccinationProgressLayout, pbRegisterCreateAnAccountId,
          pbVRPdf, binding_toolbarVaccinationQrId, tvRefreshVaccineRecord, tvSHCHeader, tvUserName,
          tvVaccinationQrNoticeLinkId, tvVaccinationQrNoticeMsgId, tvVaxCardStatus,
          vaccinationQROriginalLayout, viewVaccinationQrToolbarDividerId);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; if the id
    // has no name, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and not declared, so callers that do not catch
    // NullPointerException get it unhandled during inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
