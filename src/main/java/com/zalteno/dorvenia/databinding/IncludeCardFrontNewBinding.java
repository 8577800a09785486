/*
 * Wraps the views of the R.layout.include_card_front_new layout, whose root is a CardView, so
 * callers get typed, non-null references to its children instead of repeated findViewById calls.
 * Callers enter through either inflate overload, which inflates the layout and hands its root to
 * bind, or call bind directly on a root they already have. bind looks up each required child by id
 * in a fixed order, stops at the first one it cannot find and throws a NullPointerException naming
 * that id. Only when every lookup succeeds does it call the private constructor, which stores each
 * reference in a final field, so an instance stays tied to the one view tree it was built from.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;
import com.zalteno.dorvenia.helpers.VerticalTextView;

/**
 * Implements ViewBinding so code written against that interface can take this binding and reach
 * its root through getRoot. Every public field is final and holds a non-null view once
 * construction finishes, because bind builds no instance while any of its lookups comes back null.
 */
public final class IncludeCardFrontNewBinding implements ViewBinding {
  /**
   * The layout's root element, stored only after bind casts its argument to CardView; binding a
   * root of another type throws ClassCastException instead of producing an instance. Kept private
   * and reached through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Field names drop the underscores of the layout ids, so this field is filled from
   * R.id.barrier_1; when renaming or searching for a view, go by the id used in bind, not by the
   * field name.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Barrier barrier7;

  /**
   * A ConstraintLayout nested inside the card root; like the barriers and guidelines around it, it
   * is found by id in the same tree, so it must exist in the layout even if no caller touches it.
   */
  @NonNull
  public final ConstraintLayout digitalCardLayout;

  /**
   * Guidelines are looked up and held like any other child, so removing one from the layout
   * without also removing its field and its lookup in bind makes every bind call throw.
   */
  @NonNull
  public final Guideline guideLineHorizontal17;

  @NonNull
  public final Guideline guideLineHorizontal30;

  @NonNull
  public final Guideline guideLineHorizontal6;

  @NonNull
  public final Guideline guideLineHorizontal68;

  @NonNull
  public final Guideline guideLineHorizontal80;

  @NonNull
  public final Guideline guideLineHorizontal90;

  @NonNull
  public final Guideline guideLineVertical23;

  @NonNull
  public final Guideline guideLineVertical27;

  @NonNull
  public final Guideline guideLineVertical3;

  @NonNull
  public final Guideline guideLineVertical40;

  @NonNull
  public final Guideline guideLineVertical5;

  @NonNull
  public final Guideline guideLineVertical60;

  @NonNull
  public final Guideline guideLineVertical69;

  @NonNull
  public final Guideline guideLineVertical745;

  @NonNull
  public final Guideline guideLineVertical78;

  @NonNull
  public final Guideline guideLineVertical87;

  @NonNull
  public final Guideline guideLineVertical89;

  /**
   * Each image view is resolved once in bind and kept here, so code that sets images should hold
   * on to this binding rather than searching the view tree again.
   */
  @NonNull
  public final ImageView imgExeDirSignature;

  @NonNull
  public final ImageView imgHologramId;

  @NonNull
  public final ImageView imgSignatureId;

  @NonNull
  public final ImageView imgUserPhotoId;

  @NonNull
  public final ImageView ivDisabilityLogo;

  @NonNull
  public final ImageView ivExpired;

  @NonNull
  public final ImageView ivGhostImage;

  @NonNull
  public final ImageView ivOrganDonor;

  @NonNull
  public final ImageView ivRealStar;

  /**
   * Filled from R.id.sex_linear and typed as LinearLayout; changing that element's type in the
   * layout needs this field, the constructor parameter and the local in bind changed too, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout sexLinear;

  /**
   * Filled from R.id.tv_1; the other numbered tv_ ids and tv_dl, tv_dob, tv_exp, tv_eyes,
   * tv_height, tv_issue and tv_sex lose their underscore the same way, while ids already written
   * as tvSomething keep their exact spelling.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4a;

  @NonNull
  public final TextView tv4b;

  @NonNull
  public final TextView tv4d;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tv9a;

  @NonNull
  public final TextView tvAddressId;

  @NonNull
  public final TextView tvAge21Id;

  @NonNull
  public final TextView tvCLPFlag;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardTypeAbbreviation;

  @NonNull
  public final TextView tvCustomerIdentifierId;

  /**
   * The only field typed as the project's VerticalTextView rather than TextView; its lookup in
   * bind assigns to that type, so if the layout places a plain TextView under this id the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final VerticalTextView tvDDNumberId;

  @NonNull
  public final TextView tvDateOfBirthId;

  @NonNull
  public final TextView tvDl;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEndorsements;

  @NonNull
  public final TextView tvExecDirId;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvExpiryDateId;

  @NonNull
  public final TextView tvEyes;

  @NonNull
  public final TextView tvEyesColorID;

  @NonNull
  public final TextView tvGenderId;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightID;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvIssueDateId;

  @NonNull
  public final TextView tvLimitedTerm;

  @NonNull
  public final TextView tvNewFirstNameId;

  @NonNull
  public final TextView tvNewLastNameId;

  @NonNull
  public final TextView tvRealIdText;

  @NonNull
  public final TextView tvRestrictions;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserDOB;

  @NonNull
  public final TextView tvVehicleClass;

  @NonNull
  public final TextView tvVeteranId;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and many share a
   * type, so swapping two TextView arguments here or in the call in bind still compiles and
   * silently wires a field to the wrong view; keep both lists in the same order.
   */
  private IncludeCardFrontNewBinding(@NonNull CardView rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier5, @NonNull Barrier barrier7,
      @NonNull ConstraintLayout digitalCardLayout, @NonNull Guideline guideLineHorizontal17,
      @NonNull Guideline guideLineHorizontal30, @NonNull Guideline guideLineHorizontal6,
      @NonNull Guideline guideLineHorizontal68, @NonNull Guideline guideLineHorizontal80,
      @NonNull Guideline guideLineHorizontal90, @NonNull Guideline guideLineVertical23,
      @NonNull Guideline guideLineVertical27, @NonNull Guideline guideLineVertical3,
      @NonNull Guideline guideLineVertical40, @NonNull Guideline guideLineVertical5,
      @NonNull Guideline guideLineVertical60, @NonNull Guideline guideLineVertical69,
      @NonNull Guideline guideLineVertical745, @NonNull Guideline guideLineVertical78,
      @NonNull Guideline guideLineVertical87, @NonNull Guideline guideLineVertical89,
      @NonNull ImageView imgExeDirSignature, @NonNull ImageView imgHologramId,
      @NonNull ImageView imgSignatureId, @NonNull ImageView imgUserPhotoId,
      @NonNull ImageView ivDisabilityLogo, @NonNull ImageView ivExpired,
      @NonNull ImageView ivGhostImage, @NonNull ImageView ivOrganDonor,
      @NonNull ImageView ivRealStar, @NonNull LinearLayout sexLinear, @NonNull TextView tv1,
      @NonNull TextView tv12, @NonNull TextView tv15, @NonNull TextView tv16,
      @NonNull TextView tv18, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4a,
      @NonNull TextView tv4b, @NonNull TextView tv4d, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tv9a, @NonNull TextView tvAddressId, @NonNull TextView tvAge21Id,
      @NonNull TextView tvCLPFlag, @NonNull TextView tvCardHolderName,
      @NonNull TextView tvCardType, @NonNull TextView tvCardTypeAbbreviation,
      @NonNull TextView tvCustomerIdentifierId, @NonNull VerticalTextView tvDDNumberId,
      @NonNull TextView tvDateOfBirthId, @NonNull TextView tvDl, @NonNull TextView tvDob,
      @NonNull TextView tvEndorsements, @NonNull TextView tvExecDirId, @NonNull TextView tvExp,
      @NonNull TextView tvExpiryDateId, @NonNull TextView tvEyes, @NonNull TextView tvEyesColorID,
      @NonNull TextView tvGenderId, @NonNull TextView tvHeight, @NonNull TextView tvHeightID,
      @NonNull TextView tvIssue, @NonNull TextView tvIssueDateId,
      @NonNull TextView tvLimitedTerm, @NonNull TextView tvNewFirstNameId,
      @NonNull TextView tvNewLastNameId, @NonNull TextView tvRealIdText,
      @NonNull TextView tvRestrictions, @NonNull TextView tvSex, @NonNull TextView tvUserDOB,
      @NonNull TextView tvVehicleClass, @NonNull TextView tvVeteranId) {
    // The constructor checks nothing itself; the non-null guarantee on each field comes from bind,
    // its only caller, having rejected every null before calling it.
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier5 = barrier5;
    this.barrier7 = barrier7;
    this.digitalCardLayout = digitalCardLayout;
    this.guideLineHorizontal17 = guideLineHorizontal17;
    this.guideLineHorizontal30 = guideLineHorizontal30;
    this.guideLineHorizontal6 = guideLineHorizontal6;
    this.guideLineHorizontal68 = guideLineHorizontal68;
    this.guideLineHorizontal80 = guideLineHorizontal80;
    this.guideLineHorizontal90 = guideLineHorizontal90;
    this.guideLineVertical23 = guideLineVertical23;
    this.guideLineVertical27 = guideLineVertical27;
    this.guideLineVertical3 = guideLineVertical3;
    this.guideLineVertical40 = guideLineVertical40;
    this.guideLineVertical5 = guideLineVertical5;
    this.guideLineVertical60 = guideLineVertical60;
    this.guideLineVertical69 = guideLineVertical69;
    this.guideLineVertical745 = guideLineVertical745;
    this.guideLineVertical78 = guideLineVertical78;
    this.guideLineVertical87 = guideLineVertical87;
    this.guideLineVertical89 = guideLineVertical89;
    this.imgExeDirSignature = imgExeDirSignature;
    this.imgHologramId = imgHologramId;
    this.imgSignatureId = imgSignatureId;
    this.imgUserPhotoId = imgUserPhotoId;
    this.ivDisabilityLogo = ivDisabilityLogo;
    this.ivExpired = ivExpired;
    this.ivGhostImage = ivGhostImage;
    this.ivOrganDonor = ivOrganDonor;
    this.ivRealStar = ivRealStar;
    this.sexLinear = sexLinear;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv18 = tv18;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4a = tv4a;
    this.tv4b = tv4b;
    this.tv4d = tv4d;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tv9a = tv9a;
    this.tvAddressId = tvAddressId;
    this.tvAge21Id = tvAge21Id;
    this.tvCLPFlag = tvCLPFlag;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardType = tvCardType;
    this.tvCardTypeAbbreviation = tvCardTypeAbbreviation;
    this.tvCustomerIdentifierId = tvCustomerIdentifierId;
    this.tvDDNumberId = tvDDNumberId;
    this.tvDateOfBirthId = tvDateOfBirthId;
    this.tvDl = tvDl;
    this.tvDob = tvDob;
    this.tvEndorsements = tvEndorsements;
    this.tvExecDirId = tvExecDirId;
    this.tvExp = tvExp;
    this.tvExpiryDateId = tvExpiryDateId;
    this.tvEyes = tvEyes;
    this.tvEyesColorID = tvEyesColorID;
    this.tvGenderId = tvGenderId;
    this.tvHeight = tvHeight;
    this.tvHeightID = tvHeightID;
    this.tvIssue = tvIssue;
    this.tvIssueDateId = tvIssueDateId;
    this.tvLimitedTerm = tvLimitedTerm;
    this.tvNewFirstNameId = tvNewFirstNameId;
    this.tvNewLastNameId = tvNewLastNameId;
    this.tvRealIdText = tvRealIdText;
    this.tvRestrictions = tvRestrictions;
    this.tvSex = tvSex;
    this.tvUserDOB = tvUserDOB;
    this.tvVehicleClass = tvVehicleClass;
    this.tvVeteranId = tvVeteranId;
  }

  /**
   * Returns the CardView type, narrower than the View that ViewBinding declares, so callers can
   * use card methods on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout parameters written on the layout's
   * root element are not turned into LayoutParams; use the three-argument overload when a parent
   * is known.
   */
  @NonNull
  public static IncludeCardFrontNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardFrontNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attachment lets the inflater build LayoutParams
    // that fit parent for the new root without adding it yet; attachment is then done by hand just
    // below.
    View root = inflater.inflate(R.layout.include_card_front_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToParent is true and a required child is missing,
    // the exception is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing itself; it works on a root the caller already holds, as long as that root is
   * a CardView and contains every id looked up below.
   */
  @NonNull
  public static IncludeCardFrontNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block splits success from failure: every path that completes the lookups returns
    // from inside the block, so the code after it runs only when a break leaves early, with id
    // holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, and only the first missing one is reported; with both
      // barrier_1 and tv_dl absent, the message names barrier_1, and tv_dl shows up only once
      // barrier_1 is present.
      id = R.id.barrier_1;
      // findChildViewById takes its result type from the declared local, so a view of the wrong
      // class under this id fails as a ClassCastException on assignment, while a missing id comes
      // back as null and takes the break.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        // Leaving the block here skips every later lookup and the constructor call, so nothing
        // partly built is ever returned.
        break missingId;
      }

      id = R.id.barrier_5;
      Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }

      // This id is barrier7 with no underscore, unlike barrier_1 and barrier_5, so the field name
      // matches it exactly; the layout must use this exact spelling.
      id = R.id.barrier7;
      Barrier barrier7 = ViewBindings.findChildViewById(rootView, id);
      if (barrier7 == null) {
        break missingId;
      }

      // A lookup for a container works the same as for a leaf view; the nested ConstraintLayout is
      // found by id like any of its children.
      id = R.id.digitalCardLayout;
      ConstraintLayout digitalCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalCardLayout == null) {
        break missingId;
      }

      id = R.id.guideLineHorizontal17;
      Guideline guideLineHorizontal17 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal17 == null) {
        break missingId;
      }

      id = R.id.guideLineHorizontal30;
      Guideline guideLineHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal30 == null) {
        break missingId;
      }

      id = R.id.guideLineHorizontal6;
      Guideline guideLineHorizontal6 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal6 == null) {
        break missingId;
      }

      id = R.id.guideLineHorizontal68;
      Guideline guideLineHorizontal68 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal68 == null) {
        break missingId;
      }

      id = R.id.guideLineHorizontal80;
      Guideline guideLineHorizontal80 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal80 == null) {
        break missingId;
      }

      id = R.id.guideLineHorizontal90;
      Guideline guideLineHorizontal90 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal90 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical23;
      Guideline guideLineVertical23 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical23 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical27;
      Guideline guideLineVertical27 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical27 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical3;
      Guideline guideLineVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical3 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical40;
      Guideline guideLineVertical40 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical40 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical5;
      Guideline guideLineVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical5 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical60;
      Guideline guideLineVertical60 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical60 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical69;
      Guideline guideLineVertical69 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical69 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical745;
      Guideline guideLineVertical745 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical745 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical78;
      Guideline guideLineVertical78 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical78 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical87;
      Guideline guideLineVertical87 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical87 == null) {
        break missingId;
      }

      id = R.id.guideLineVertical89;
      Guideline guideLineVertical89 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical89 == null) {
        break missingId;
      }

      id = R.id.imgExeDirSignature;
      ImageView imgExeDirSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgExeDirSignature == null) {
        break missingId;
      }

      id = R.id.imgHologramId;
      ImageView imgHologramId = ViewBindings.findChildViewById(rootView, id);
      if (imgHologramId == null) {
        break missingId;
      }

      id = R.id.imgSignatureId;
      ImageView imgSignatureId = ViewBindings.findChildViewById(rootView, id);
      if (imgSignatureId == null) {
        break missingId;
      }

      id = R.id.imgUserPhotoId;
      ImageView imgUserPhotoId = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhotoId == null) {
        break missingId;
      }

      id = R.id.ivDisabilityLogo;
      ImageView ivDisabilityLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDisabilityLogo == null) {
        break missingId;
      }

      id = R.id.ivExpired;
      ImageView ivExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivExpired == null) {
        break missingId;
      }

      id = R.id.ivGhostImage;
      ImageView ivGhostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGhostImage == null) {
        break missingId;
      }

      id = R.id.ivOrganDonor;
      ImageView ivOrganDonor = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganDonor == null) {
        break missingId;
      }

      id = R.id.ivRealStar;
      ImageView ivRealStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRealStar == null) {
        break missingId;
      }

      // The only LinearLayout lookup; the local's type sets the class the found view must have.
      id = R.id.sex_linear;
      LinearLayout sexLinear = ViewBindings.findChildViewById(rootView, id);
      if (sexLinear == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv_18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4a;
      TextView tv4a = ViewBindings.findChildViewById(rootView, id);
      if (tv4a == null) {
        break missingId;
      }

      id = R.id.tv_4b;
      TextView tv4b = ViewBindings.findChildViewById(rootView, id);
      if (tv4b == null) {
        break missingId;
      }

      id = R.id.tv_4d;
      TextView tv4d = ViewBindings.findChildViewById(rootView, id);
      if (tv4d == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_9a;
      TextView tv9a = ViewBindings.findChildViewById(rootView, id);
      if (tv9a == null) {
        break missingId;
      }

      id = R.id.tvAddressId;
      TextView tvAddressId = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressId == null) {
        break missingId;
      }

      id = R.id.tvAge21Id;
      TextView tvAge21Id = ViewBindings.findChildViewById(rootView, id);
      if (tvAge21Id == null) {
        break missingId;
      }

      id = R.id.tvCLPFlag;
      TextView tvCLPFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCLPFlag == null) {
        break missingId;
      }

      id = R.id.tvCardHolderName;
      TextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvCardTypeAbbreviation;
      TextView tvCardTypeAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeAbbreviation == null) {
        break missingId;
      }

      id = R.id.tvCustomerIdentifierId;
      TextView tvCustomerIdentifierId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerIdentifierId == null) {
        break missingId;
      }

      // Holds the id of the one VerticalTextView in the layout; if this lookup fails, the message
      // names this id just as for the plain views.
      id = R.id.tvDDNumberId;
      // Assigning to VerticalTextView makes the type check here; a plain TextView under this id
      // throws ClassCastException instead of taking the null branch.
      VerticalTextView tvDDNumberId = ViewBindings.findChildViewById(rootView, id);
      if (tvDDNumberId == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthId;
      TextView tvDateOfBirthId = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthId == null) {
        break missingId;
      }

      // One of several lookups whose id, tv_dl, differs from the field name tvDl only in its
      // underscore.
      id = R.id.tv_dl;
      TextView tvDl = ViewBindings.findChildViewById(rootView, id);
      if (tvDl == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvEndorsements;
      TextView tvEndorsements = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorsements == null) {
        break missingId;
      }

      id = R.id.tvExecDirId;
      TextView tvExecDirId = ViewBindings.findChildViewById(rootView, id);
      if (tvExecDirId == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvExpiryDateId;
      TextView tvExpiryDateId = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateId == null) {
        break missingId;
      }

      id = R.id.tv_eyes;
      TextView tvEyes = ViewBindings.findChildViewById(rootView, id);
      if (tvEyes == null) {
        break missingId;
      }

      id = R.id.tvEyesColorID;
      TextView tvEyesColorID = ViewBindings.findChildViewById(rootView, id);
      if (tvEyesColorID == null) {
        break missingId;
      }

      id = R.id.tvGenderId;
      TextView tvGenderId = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderId == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightID;
      TextView tvHeightID = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightID == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvIssueDateId;
      TextView tvIssueDateId = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDateId == null) {
        break missingId;
      }

      id = R.id.tvLimitedTerm;
      TextView tvLimitedTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTerm == null) {
        break missingId;
      }

      id = R.id.tvNewFirstNameId;
      TextView tvNewFirstNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFirstNameId == null) {
        break missingId;
      }

      id = R.id.tvNewLastNameId;
      TextView tvNewLastNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLastNameId == null) {
        break missingId;
      }

      id = R.id.tvRealIdText;
      TextView tvRealIdText = ViewBindings.findChildViewById(rootView, id);
      if (tvRealIdText == null) {
        break missingId;
      }

      id = R.id.tvRestrictions;
      TextView tvRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictions == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvUserDOB;
      TextView tvUserDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDOB == null) {
        break missingId;
      }

      id = R.id.tvVehicleClass;
      TextView tvVehicleClass = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleClass == null) {
        break missingId;
      }

      // The last lookup; getting past its check means every id was found, so none of the
      // constructor arguments below can be null.
      id = R.id.tvVeteranId;
      TextView tvVeteranId = ViewBindings.findChildViewById(rootView, id);
      if (tvVeteranId == null) {
        break missingId;
      }

      // The cast to CardView happens only after all lookups succeed, so a root of the wrong type
      // with missing children fails with the missing-view error, while a root with all children
      // but the wrong type fails here with ClassCastException.
      return new IncludeCardFrontNewBinding((CardView) rootView, barrier1, barrier5, barrier7,
          digitalCardLayout, guideLineHorizontal17, guideLineHorizontal30, guideLineHorizontal6,
          guideLineHorizontal68, guideLineHorizontal80, guideLineHorizontal90,
          guideLineVertical23, guideLineVertical27, guideLineVertical3, guideLineVertical40,
          guideLineVertical5, guideLineVertical60, guideLineVertical69, guideLineVertical745,
          guideLineVertical78, guideLineVertical87, guideLineVertical89, imgExeDirSignature,
          imgHologramId, imgSignatureId, imgUserPhotoId, ivDisabilityLogo, ivExpired, ivGhostImage,
          ivOrganDonor, ivRealStar, sexLinear, tv1, tv12, tv15, tv16, tv18, tv2, tv3, tv4a, tv4b,
          tv4d, tv8, tv9, tv9a, tvAddressId, tvAge21Id, tvCLPFlag, tvCardHolderName, tvCardType,
          tvCardTypeAbbreviation, tvCustomerIdentifierId, tvDDNumberId, tvDateOfBirthId, tvDl, tvDob,
          tvEndorsements, tvExecDirId, tvExp, tvExpiryDateId, tvEyes, tvEyesColorID, tvGenderId,
          tvHeight, tvHeightID, tvIssue, tvIssueDateId, tvLimitedTerm, tvNewFirstNameId,
          tvNewLastNameId, tvRealIdText, tvRestrictions, tvSex, tvUserDOB, tvVehicleClass,
          tvVeteranId);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into the full package:type/entry form, so a missing barrier_5 gives
    // a name ending in id/barrier_5.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it see a missing view in the layout
    // reported as a null reference, with the resource name in the message to locate it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
