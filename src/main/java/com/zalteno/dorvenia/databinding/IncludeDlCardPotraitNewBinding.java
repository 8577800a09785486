/*
 * Binds the views of the include_dl_card_potrait_new layout to typed fields, so callers can reach
 * each child without their own findViewById calls. There are two ways in: one of the inflate
 * methods, both of which end in bind, or a direct call to bind with a root that is already
 * inflated. bind looks up each required child by resource id. It stops at the first one that is
 * absent and throws a NullPointerException naming it; otherwise it builds the instance through the
 * private constructor. Each instance holds references to the live views rather than copies, so
 * anything set through a field shows in the view tree.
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
 * Implements ViewBinding, whose only method is getRoot. Instances are immutable holders of view
 * references: every field is final and set once in the constructor.
 */
public final class IncludeDlCardPotraitNewBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the passed view to CardView, so the layout's top element must be
   * a CardView, or bind throws ClassCastException. Callers reach it only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * ConstraintLayout helpers such as barriers and guidelines are views in the tree, so bind looks
   * them up and requires them like any other child, even though no code may read the field.
   */
  @NonNull
  public final Barrier barrier6;

  /**
   * Typed as ConstraintLayout, so callers can use ConstraintLayout-specific methods on it without
   * a cast.
   */
  @NonNull
  public final ConstraintLayout digitalCardLayout;

  /**
   * Each image field is an ImageView. A view of another class with the same id in the layout makes
   * bind fail with ClassCastException rather than the missing-view error.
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
   * Holds a LinearLayout rather than a single leaf view, so a change to its visibility applies to
   * everything it contains in the layout.
   */
  @NonNull
  public final LinearLayout llExecutiveDirSignature;

  /**
   * Barrier references, named exactly as the layout ids are written.
   */
  @NonNull
  public final Barrier pb1;

  @NonNull
  public final Barrier pb2;

  /**
   * These Guideline references are required by bind. Removing any of these ids from the layout,
   * even when no code reads the field, makes every bind of this layout throw.
   */
  @NonNull
  public final Guideline pgh01;

  @NonNull
  public final Guideline pgh15;

  @NonNull
  public final Guideline pgh18;

  @NonNull
  public final Guideline pgh25;

  @NonNull
  public final Guideline pgh43;

  @NonNull
  public final Guideline pgh80;

  @NonNull
  public final Guideline pgh93;

  /**
   * As with the group above, each of these ids must exist in the layout and keep its Guideline
   * class.
   */
  @NonNull
  public final Guideline pgv02;

  @NonNull
  public final Guideline pgv058;

  @NonNull
  public final Guideline pgv07;

  @NonNull
  public final Guideline pgv23;

  @NonNull
  public final Guideline pgv36;

  @NonNull
  public final Guideline pgv43;

  @NonNull
  public final Guideline pgv56;

  @NonNull
  public final Guideline pgv71;

  @NonNull
  public final Guideline pgv88;

  @NonNull
  public final Guideline pgv98;

  /**
   * Text fields bound from ids written with an underscore, such as tv_1 and tv_4a. The field name
   * drops the underscore, so searching the layout XML for tv1 will not find the view.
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
  public final TextView tvCLPFlag;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardTypeAbbreviation;

  @NonNull
  public final TextView tvCustomerIdentifierId;

  /**
   * The only field typed as the project's VerticalTextView. The layout must declare that class at
   * the tvDDNumberId id, or the typed assignment in bind fails.
   */
  @NonNull
  public final VerticalTextView tvDDNumberId;

  @NonNull
  public final TextView tvDateOfBirthId;

  /**
   * Another field mapped from an underscored id. tv_dl, tv_dob, tv_exp, tv_eyes, tv_height,
   * tv_issue and tv_sex in the layout become tvDl, tvDob, tvExp, tvEyes, tvHeight, tvIssue and
   * tvSex here.
   */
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
  public final TextView tvPortraitFirstNameId;

  @NonNull
  public final TextView tvPortraitLastNameId;

  @NonNull
  public final TextView tvRealIdText;

  @NonNull
  public final TextView tvRestrictions;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserDOB;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVehicleClass;

  /**
   * A plain TextView despite its name; tvDDNumberId is the only field that uses VerticalTextView.
   */
  @NonNull
  public final TextView tvVerticalText;

  @NonNull
  public final TextView tvVeteranId;

  private IncludeDlCardPotraitNewBinding(@NonNull CardView rootView, @NonNull Barrier barrier6,
      @NonNull ConstraintLayout digitalCardLayout, @NonNull ImageView imgExeDirSignature,
      @NonNull ImageView imgHologramId, @NonNull ImageView imgSignatureId,
      @NonNull ImageView imgUserPhotoId, @NonNull ImageView ivDisabilityLogo,
      @NonNull ImageView ivExpired, @NonNull ImageView ivGhostImage, @NonNull ImageView ivOrganDonor,
      @NonNull ImageView ivRealStar, @NonNull LinearLayout llExecutiveDirSignature,
      @NonNull Barrier pb1, @NonNull Barrier pb2, @NonNull Guideline pgh01,
      @NonNull Guideline pgh15, @NonNull Guideline pgh18, @NonNull Guideline pgh25,
      @NonNull Guideline pgh43, @NonNull Guideline pgh80, @NonNull Guideline pgh93,
      @NonNull Guideline pgv02, @NonNull Guideline pgv058, @NonNull Guideline pgv07,
      @NonNull Guideline pgv23, @NonNull Guideline pgv36, @NonNull Guideline pgv43,
      @NonNull Guideline pgv56, @NonNull Guideline pgv71, @NonNull Guideline pgv88,
      @NonNull Guideline pgv98, @NonNull TextView tv1, @NonNull TextView tv12, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv18, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4a, @NonNull TextView tv4b, @NonNull TextView tv4d, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tv9a, @NonNull TextView tvAddressId,
      @NonNull TextView tvCLPFlag, @NonNull TextView tvCardType,
      @NonNull TextView tvCardTypeAbbreviation, @NonNull TextView tvCustomerIdentifierId,
      @NonNull VerticalTextView tvDDNumberId, @NonNull TextView tvDateOfBirthId,
      @NonNull TextView tvDl, @NonNull TextView tvDob, @NonNull TextView tvEndorsements,
      @NonNull TextView tvExecDirId, @NonNull TextView tvExp, @NonNull TextView tvExpiryDateId,
      @NonNull TextView tvEyes, @NonNull TextView tvEyesColorID, @NonNull TextView tvGenderId,
      @NonNull TextView tvHeight, @NonNull TextView tvHeightID, @NonNull TextView tvIssue,
      @NonNull TextView tvIssueDateId, @NonNull TextView tvLimitedTerm,
      @NonNull TextView tvPortraitFirstNameId, @NonNull TextView tvPortraitLastNameId,
      @NonNull TextView tvRealIdText, @NonNull TextView tvRestrictions, @NonNull TextView tvSex,
      @NonNull TextView tvUserDOB, @NonNull TextView tvUserName, @NonNull TextView tvVehicleClass,
      @NonNull TextView tvVerticalText, @NonNull TextView tvVeteranId) {
    // Stores references, not copies. Text or visibility set through a field changes the live view
    // inside the tree rooted at rootView.
    this.rootView = rootView;
    this.barrier6 = barrier6;
    this.digitalCardLayout = digitalCardLayout;
    this.imgExeDirSignature = imgExeDirSignature;
    this.imgHologramId = imgHologramId;
    this.imgSignatureId = imgSignatureId;
    this.imgUserPhotoId = imgUserPhotoId;
    this.ivDisabilityLogo = ivDisabilityLogo;
    this.ivExpired = ivExpired;
    this.ivGhostImage = ivGhostImage;
    this.ivOrganDonor = ivOrganDonor;
    this.ivRealStar = ivRealStar;
    this.llExecutiveDirSignature = llExecutiveDirSignature;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pgh01 = pgh01;
    this.pgh15 = pgh15;
    this.pgh18 = pgh18;
    this.pgh25 = pgh25;
    this.pgh43 = pgh43;
    this.pgh80 = pgh80;
    this.pgh93 = pgh93;
    this.pgv02 = pgv02;
    this.pgv058 = pgv058;
    this.pgv07 = pgv07;
    this.pgv23 = pgv23;
    this.pgv36 = pgv36;
    this.pgv43 = pgv43;
    this.pgv56 = pgv56;
    this.pgv71 = pgv71;
    this.pgv88 = pgv88;
    this.pgv98 = pgv98;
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
    this.tvCLPFlag = tvCLPFlag;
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
    this.tvPortraitFirstNameId = tvPortraitFirstNameId;
    this.tvPortraitLastNameId = tvPortraitLastNameId;
    this.tvRealIdText = tvRealIdText;
    this.tvRestrictions = tvRestrictions;
    this.tvSex = tvSex;
    this.tvUserDOB = tvUserDOB;
    this.tvUserName = tvUserName;
    this.tvVehicleClass = tvVehicleClass;
    this.tvVerticalText = tvVerticalText;
    this.tvVeteranId = tvVeteranId;
  }

  /**
   * Returns the same CardView that was passed to bind, or that was produced by inflate, so the
   * caller can place it on screen.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes from the XML then have no parent to
   * build layout params against, so the caller must supply them when adding the root somewhere.
   */
  @NonNull
  public static IncludeDlCardPotraitNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. A null
   * parent is fine when attachToParent is false.
   */
  @NonNull
  public static IncludeDlCardPotraitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the new root itself rather than the
    // parent. A non-null parent still supplies layout params for the root. Attaching, when
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.include_dl_card_potrait_new, parent, false);
    if (attachToParent) {
      // addView with no index adds the root as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after attaching. If bind throws here, the root has already been added to parent
    // and stays there.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it came from inflate or from elsewhere.
   * rootView itself must be a CardView, and that is checked only by the cast at the end, after
   * every lookup has passed.
   */
  @NonNull
  public static IncludeDlCardPotraitNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error below.
    int id;
    // The labelled block lets each failed check jump past the return to the error code with a
    // single break, without nesting or flags. For example, if barrier6 and digitalCardLayout are
    // found but imgExeDirSignature is not, id holds R.id.imgExeDirSignature when the break runs.
    missingId: {
      // id is assigned before each lookup, so at any break it names the view that was just being
      // checked.
      id = R.id.barrier6;
      // The generic result is cast to the local's declared type here. A view that has this id but
      // a different class therefore throws ClassCastException instead of reaching the missing-view
      // error.
      Barrier barrier6 = ViewBindings.findChildViewById(rootView, id);
      if (barrier6 == null) {
        break missingId;
      }

      id = R.id.digitalCardLayout;
      ConstraintLayout digitalCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalCardLayout == null) {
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

      id = R.id.llExecutiveDirSignature;
      LinearLayout llExecutiveDirSignature = ViewBindings.findChildViewById(rootView, id);
      if (llExecutiveDirSignature == null) {
        break missingId;
      }

      id = R.id.pb1;
      Barrier pb1 = ViewBindings.findChildViewById(rootView, id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb2;
      Barrier pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      // Guidelines are checked just like content views. A layout variant for another configuration
      // that omits any of these ids fails binding, even if it would display correctly.
      id = R.id.pgh01;
      Guideline pgh01 = ViewBindings.findChildViewById(rootView, id);
      if (pgh01 == null) {
        break missingId;
      }

      id = R.id.pgh15;
      Guideline pgh15 = ViewBindings.findChildViewById(rootView, id);
      if (pgh15 == null) {
        break missingId;
      }

      id = R.id.pgh18;
      Guideline pgh18 = ViewBindings.findChildViewById(rootView, id);
      if (pgh18 == null) {
        break missingId;
      }

      id = R.id.pgh25;
      Guideline pgh25 = ViewBindings.findChildViewById(rootView, id);
      if (pgh25 == null) {
        break missingId;
      }

      id = R.id.pgh43;
      Guideline pgh43 = ViewBindings.findChildViewById(rootView, id);
      if (pgh43 == null) {
        break missingId;
      }

      id = R.id.pgh80;
      Guideline pgh80 = ViewBindings.findChildViewById(rootView, id);
      if (pgh80 == null) {
        break missingId;
      }

      id = R.id.pgh93;
      Guideline pgh93 = ViewBindings.findChildViewById(rootView, id);
      if (pgh93 == null) {
        break missingId;
      }

      id = R.id.pgv02;
      Guideline pgv02 = ViewBindings.findChildViewById(rootView, id);
      if (pgv02 == null) {
        break missingId;
      }

      id = R.id.pgv058;
      Guideline pgv058 = ViewBindings.findChildViewById(rootView, id);
      if (pgv058 == null) {
        break missingId;
      }

      id = R.id.pgv07;
      Guideline pgv07 = ViewBindings.findChildViewById(rootView, id);
      if (pgv07 == null) {
        break missingId;
      }

      id = R.id.pgv23;
      Guideline pgv23 = ViewBindings.findChildViewById(rootView, id);
      if (pgv23 == null) {
        break missingId;
      }

      id = R.id.pgv36;
      Guideline pgv36 = ViewBindings.findChildViewById(rootView, id);
      if (pgv36 == null) {
        break missingId;
      }

      id = R.id.pgv43;
      Guideline pgv43 = ViewBindings.findChildViewById(rootView, id);
      if (pgv43 == null) {
        break missingId;
      }

      id = R.id.pgv56;
      Guideline pgv56 = ViewBindings.findChildViewById(rootView, id);
      if (pgv56 == null) {
        break missingId;
      }

      id = R.id.pgv71;
      Guideline pgv71 = ViewBindings.findChildViewById(rootView, id);
      if (pgv71 == null) {
        break missingId;
      }

      id = R.id.pgv88;
      Guideline pgv88 = ViewBindings.findChildViewById(rootView, id);
      if (pgv88 == null) {
        break missingId;
      }

      id = R.id.pgv98;
      Guideline pgv98 = ViewBindings.findChildViewById(rootView, id);
      if (pgv98 == null) {
        break missingId;
      }

      // From here on, the R.id names mix underscored forms such as tv_1 with camel-case forms such
      // as tvAddressId. Each lookup must use the exact R.id name, not the field name.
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

      id = R.id.tvCLPFlag;
      TextView tvCLPFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCLPFlag == null) {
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

      // Because the local is typed as VerticalTextView, this lookup also checks the class of the
      // view declared in the layout.
      id = R.id.tvDDNumberId;
      VerticalTextView tvDDNumberId = ViewBindings.findChildViewById(rootView, id);
      if (tvDDNumberId == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthId;
      TextView tvDateOfBirthId = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthId == null) {
        break missingId;
      }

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

      id = R.id.tvPortraitFirstNameId;
      TextView tvPortraitFirstNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitFirstNameId == null) {
        break missingId;
      }

      id = R.id.tvPortraitLastNameId;
      TextView tvPortraitLastNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitLastNameId == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVehicleClass;
      TextView tvVehicleClass = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleClass == null) {
        break missingId;
      }

      id = R.id.tvVerticalText;
      TextView tvVerticalText = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalText == null) {
        break missingId;
      }

      // The last check; passing it means every required view was found.
      id = R.id.tvVeteranId;
      TextView tvVeteranId = ViewBindings.findChildViewById(rootView, id);
      if (tvVeteranId == null) {
        break missingId;
      }

      // The cast to CardView happens only here. A root of another class passes all the lookups and
      // then fails with ClassCastException rather than the missing-view error.
      return new IncludeDlCardPotraitNewBinding((CardView) rootView, barrier6, digitalCardLayout,
          imgExeDirSignature, imgHologramId, imgSignatureId, imgUserPhotoId, ivDisabilityLogo,
          ivExpired, ivGhostImage, ivOrganDonor, ivRealStar, llExecutiveDirSignature, pb1, pb2,
          pgh01, pgh15, pgh18, pgh25, pgh43, pgh80, pgh93, pgv02, pgv058, pgv07, pgv23, pgv36,
          pgv43, pgv56, pgv71, pgv88, pgv98, tv1, tv12, tv15, tv16, tv18, tv2, tv3, tv4a, tv4b, tv4d,
          tv8, tv9, tv9a, tvAddressId, tvCLPFlag, tvCardType, tvCardTypeAbbreviation,
          tvCustomerIdentifierId, tvDDNumberId, tvDateOfBirthId, tvDl, tvDob, tvEndorsements,
          tvExecDirId, tvExp, tvExpiryDateId, tvEyes, tvEyesColorID, tvGenderId, tvHeight,
          tvHeightID, tvIssue, tvIssueDateId, tvLimitedTerm, tvPortraitFirstNameId,
          tvPortraitLastNameId, tvRealIdText, tvRestrictions, tvSex, tvUserDOB, tvUserName,
          tvVehicleClass, tvVerticalText, tvVeteranId);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name, for example com.zalteno.dorvenia:id/imgExeDirSignature in the case
    // traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch a narrower
    // exception type will not see it. Only the first missing id is named; after that view is added
    // back, a later one may be reported next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
