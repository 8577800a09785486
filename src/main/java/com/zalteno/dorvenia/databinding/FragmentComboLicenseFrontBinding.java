/*
 * Holds typed references to the views of the fragment_combo_license_front layout, so callers can
 * reach them without repeated lookups. Either inflate overload turns the layout resource into a
 * view tree and hands its root to bind. bind looks up each required child by ID in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names that ID.
 * Only when all lookups succeed does bind call the private constructor, so every public field of a
 * returned instance refers to a view inside the tree whose root getRoot returns. The instance
 * holds no other state and does not change after construction.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;
import com.zalteno.dorvenia.animate.ParallaxLayerLayout;
import com.zalteno.dorvenia.animate.digitalId.ParallaxView;
import com.zalteno.dorvenia.animate.digitalId.RotateLayout;

/**
 * Implements ViewBinding, whose contract is getRoot; the other members are the static factories
 * and the final view fields they fill.
 */
public final class FragmentComboLicenseFrontBinding implements ViewBinding {
  /**
   * Top of the bound tree. It must be a LinearLayout because bind casts the view it was given, and
   * it stays private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once by the constructor. Each is non-null because bind
   * refuses to construct the binding while any lookup returns null.
   */
  @NonNull
  public final ParallaxLayerLayout backgroundParallaxLayerLayout;

  @NonNull
  public final CardView cardView20;

  @NonNull
  public final ConstraintLayout clFishingLayoutFront;

  /**
   * Guideline fields are bound like the other views, so code can read or move a guideline after
   * inflation. bind requires every one of them even though a Guideline draws nothing itself.
   */
  @NonNull
  public final Guideline externalGuidelineHorizontal70;

  @NonNull
  public final Guideline externalGuidelineHorizontal95;

  @NonNull
  public final Guideline externalGuidelineVertical82;

  @NonNull
  public final Guideline externalGuidelineVertical96;

  @NonNull
  public final Guideline guideFH06;

  @NonNull
  public final Guideline guideFH085;

  @NonNull
  public final Guideline guideFH33;

  @NonNull
  public final Guideline guideFH66;

  @NonNull
  public final Guideline guideFH70;

  @NonNull
  public final Guideline guideFH95;

  @NonNull
  public final Guideline guideFV05;

  @NonNull
  public final Guideline guideFV07;

  @NonNull
  public final Guideline guideFV75;

  @NonNull
  public final Guideline guideFV82;

  @NonNull
  public final Guideline guideFV95;

  /**
   * Typed as the app's own ParallaxView. The generic findChildViewById result is cast to this type
   * at assignment, so a layout element of another class with this ID fails with ClassCastException
   * inside bind rather than with the missing-ID error.
   */
  @NonNull
  public final ParallaxView imgParallaxViewCpwLogo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFishingStatus;

  @NonNull
  public final RelativeLayout rlComboLicense;

  @NonNull
  public final RotateLayout rotateLayout;

  /**
   * The TextView fields are the card's text slots. The binding only exposes them and sets no text,
   * so any content shown comes from the layout or from code that writes through these fields.
   */
  @NonNull
  public final TextView tvAnnualLicenseHeader;

  @NonNull
  public final TextView tvCID;

  @NonNull
  public final TextView tvCardHolderAddress;

  @NonNull
  public final TextView tvCardHolderNumber;

  @NonNull
  public final TextView tvCardHolderStreet;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvFishingCardHolderName;

  @NonNull
  public final TextView tvHIP;

  @NonNull
  public final TextView tvHunterEducationCertificate;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvLicenseFee;

  @NonNull
  public final TextView tvLicenseValidDate;

  @NonNull
  public final TextView tvLicenseYear;

  @NonNull
  public final TextView tvPrivilegeNumber;

  @NonNull
  public final TextView tvResidentSince;

  @NonNull
  public final TextView tvResidentSinceHeader;

  @NonNull
  public final TextView tvSHC;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and checks
   * nothing itself, relying on bind having already rejected nulls.
   */
  private FragmentComboLicenseFrontBinding(@NonNull LinearLayout rootView,
      @NonNull ParallaxLayerLayout backgroundParallaxLayerLayout, @NonNull CardView cardView20,
      @NonNull ConstraintLayout clFishingLayoutFront,
      @NonNull Guideline externalGuidelineHorizontal70,
      @NonNull Guideline externalGuidelineHorizontal95,
      @NonNull Guideline externalGuidelineVertical82,
      @NonNull Guideline externalGuidelineVertical96, @NonNull Guideline guideFH06,
      @NonNull Guideline guideFH085, @NonNull Guideline guideFH33, @NonNull Guideline guideFH66,
      @NonNull Guideline guideFH70, @NonNull Guideline guideFH95, @NonNull Guideline guideFV05,
      @NonNull Guideline guideFV07, @NonNull Guideline guideFV75, @NonNull Guideline guideFV82,
      @NonNull Guideline guideFV95, @NonNull ParallaxView imgParallaxViewCpwLogo,
      @NonNull ImageView ivBackground, @NonNull ImageView ivFishingStatus,
      @NonNull RelativeLayout rlComboLicense, @NonNull RotateLayout rotateLayout,
      @NonNull TextView tvAnnualLicenseHeader, @NonNull TextView tvCID,
      @NonNull TextView tvCardHolderAddress, @NonNull TextView tvCardHolderNumber,
      @NonNull TextView tvCardHolderStreet, @NonNull TextView tvCardTitle,
      @NonNull TextView tvFishingCardHolderName, @NonNull TextView tvHIP,
      @NonNull TextView tvHunterEducationCertificate, @NonNull TextView tvIssueDate,
      @NonNull TextView tvLicenseFee, @NonNull TextView tvLicenseValidDate,
      @NonNull TextView tvLicenseYear, @NonNull TextView tvPrivilegeNumber,
      @NonNull TextView tvResidentSince, @NonNull TextView tvResidentSinceHeader,
      @NonNull TextView tvSHC) {
    // Every field is final, so each must be assigned exactly once here; the assignments follow the
    // parameter list order.
    this.rootView = rootView;
    this.backgroundParallaxLayerLayout = backgroundParallaxLayerLayout;
    this.cardView20 = cardView20;
    this.clFishingLayoutFront = clFishingLayoutFront;
    this.externalGuidelineHorizontal70 = externalGuidelineHorizontal70;
    this.externalGuidelineHorizontal95 = externalGuidelineHorizontal95;
    this.externalGuidelineVertical82 = externalGuidelineVertical82;
    this.externalGuidelineVertical96 = externalGuidelineVertical96;
    this.guideFH06 = guideFH06;
    this.guideFH085 = guideFH085;
    this.guideFH33 = guideFH33;
    this.guideFH66 = guideFH66;
    this.guideFH70 = guideFH70;
    this.guideFH95 = guideFH95;
    this.guideFV05 = guideFV05;
    this.guideFV07 = guideFV07;
    this.guideFV75 = guideFV75;
    this.guideFV82 = guideFV82;
    this.guideFV95 = guideFV95;
    this.imgParallaxViewCpwLogo = imgParallaxViewCpwLogo;
    this.ivBackground = ivBackground;
    this.ivFishingStatus = ivFishingStatus;
    this.rlComboLicense = rlComboLicense;
    this.rotateLayout = rotateLayout;
    this.tvAnnualLicenseHeader = tvAnnualLicenseHeader;
    this.tvCID = tvCID;
    this.tvCardHolderAddress = tvCardHolderAddress;
    this.tvCardHolderNumber = tvCardHolderNumber;
    this.tvCardHolderStreet = tvCardHolderStreet;
    this.tvCardTitle = tvCardTitle;
    this.tvFishingCardHolderName = tvFishingCardHolderName;
    this.tvHIP = tvHIP;
    this.tvHunterEducationCertificate = tvHunterEducationCertificate;
    this.tvIssueDate = tvIssueDate;
    this.tvLicenseFee = tvLicenseFee;
    this.tvLicenseValidDate = tvLicenseValidDate;
    this.tvLicenseYear = tvLicenseYear;
    this.tvPrivilegeNumber = tvPrivilegeNumber;
    this.tvResidentSince = tvResidentSince;
    this.tvResidentSinceHeader = tvResidentSinceHeader;
    this.tvSHC = tvSHC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComboLicenseFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComboLicenseFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach; passing
    // parent still lets the inflater build layout parameters suited to that parent for the root.
    // Attaching is done by hand next, so the view returned here is the layout's own LinearLayout
    // and not the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_combo_license_front, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child.
      parent.addView(root);
    }
    // Lookup failures in bind surface from here too, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentComboLicenseFrontBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its ID for the error.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the ID that failed. For
    // example, with ivBackground absent, the first nineteen lookups succeed, id is left at
    // R.id.ivBackground, and control jumps past the return to the error lines.
    missingId: {
      id = R.id.backgroundParallaxLayerLayout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      ParallaxLayerLayout backgroundParallaxLayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundParallaxLayerLayout == null) {
        break missingId;
      }

      id = R.id.cardView20;
      CardView cardView20 = ViewBindings.findChildViewById(rootView, id);
      if (cardView20 == null) {
        break missingId;
      }

      id = R.id.clFishingLayoutFront;
      ConstraintLayout clFishingLayoutFront = ViewBindings.findChildViewById(rootView, id);
      if (clFishingLayoutFront == null) {
        break missingId;
      }

      // The four guideline IDs here use underscores while their fields use camel case. The lookup
      // goes by the R.id constant, so the field name has no effect on which view is found.
      id = R.id.external_guideline_horizontal_70;
      Guideline externalGuidelineHorizontal70 = ViewBindings.findChildViewById(rootView, id);
      if (externalGuidelineHorizontal70 == null) {
        break missingId;
      }

      id = R.id.external_guideline_horizontal_95;
      Guideline externalGuidelineHorizontal95 = ViewBindings.findChildViewById(rootView, id);
      if (externalGuidelineHorizontal95 == null) {
        break missingId;
      }

      id = R.id.external_guideline_vertical_82;
      Guideline externalGuidelineVertical82 = ViewBindings.findChildViewById(rootView, id);
      if (externalGuidelineVertical82 == null) {
        break missingId;
      }

      id = R.id.external_guideline_vertical_96;
      Guideline externalGuidelineVertical96 = ViewBindings.findChildViewById(rootView, id);
      if (externalGuidelineVertical96 == null) {
        break missingId;
      }

      id = R.id.guideFH06;
      Guideline guideFH06 = ViewBindings.findChildViewById(rootView, id);
      if (guideFH06 == null) {
        break missingId;
      }

      id = R.id.guideFH085;
      Guideline guideFH085 = ViewBindings.findChildViewById(rootView, id);
      if (guideFH085 == null) {
        break missingId;
      }

      id = R.id.guideFH33;
      Guideline guideFH33 = ViewBindings.findChildViewById(rootView, id);
      if (guideFH33 == null) {
        break missingId;
      }

      id = R.id.guideFH66;
      Guideline guideFH66 = ViewBindings.findChildViewById(rootView, id);
      if (guideFH66 == null) {
        break missingId;
      }

      id = R.id.guideFH70;
      Guideline guideFH70 = ViewBindings.findChildViewById(rootView, id);
      if (guideFH70 == null) {
        break missingId;
      }

      id = R.id.guideFH95;
      Guideline guideFH95 = ViewBindings.findChildViewById(rootView, id);
      if (guideFH95 == null) {
        break missingId;
      }

      id = R.id.guideFV05;
      Guideline guideFV05 = ViewBindings.findChildViewById(rootView, id);
      if (guideFV05 == null) {
        break missingId;
      }

      id = R.id.guideFV07;
      Guideline guideFV07 = ViewBindings.findChildViewById(rootView, id);
      if (guideFV07 == null) {
        break missingId;
      }

      id = R.id.guideFV75;
      Guideline guideFV75 = ViewBindings.findChildViewById(rootView, id);
      if (guideFV75 == null) {
        break missingId;
      }

      id = R.id.guideFV82;
      Guideline guideFV82 = ViewBindings.findChildViewById(rootView, id);
      if (guideFV82 == null) {
        break missingId;
      }

      id = R.id.guideFV95;
      Guideline guideFV95 = ViewBindings.findChildViewById(rootView, id);
      if (guideFV95 == null) {
        break missingId;
      }

      id = R.id.imgParallaxViewCpwLogo;
      ParallaxView imgParallaxViewCpwLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgParallaxViewCpwLogo == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivFishingStatus;
      ImageView ivFishingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFishingStatus == null) {
        break missingId;
      }

      id = R.id.rlComboLicense;
      RelativeLayout rlComboLicense = ViewBindings.findChildViewById(rootView, id);
      if (rlComboLicense == null) {
        break missingId;
      }

      id = R.id.rotateLayout;
      RotateLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.tvAnnualLicenseHeader;
      TextView tvAnnualLicenseHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualLicenseHeader == null) {
        break missingId;
      }

      id = R.id.tvCID;
      TextView tvCID = ViewBindings.findChildViewById(rootView, id);
      if (tvCID == null) {
        break missingId;
      }

      id = R.id.tvCardHolderAddress;
      TextView tvCardHolderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderAddress == null) {
        break missingId;
      }

      id = R.id.tvCardHolderNumber;
      TextView tvCardHolderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderNumber == null) {
        break missingId;
      }

      id = R.id.tvCardHolderStreet;
      TextView tvCardHolderStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderStreet == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvFishingCardHolderName;
      TextView tvFishingCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFishingCardHolderName == null) {
        break missingId;
      }

      id = R.id.tvHIP;
      TextView tvHIP = ViewBindings.findChildViewById(rootView, id);
      if (tvHIP == null) {
        break missingId;
      }

      id = R.id.tvHunterEducationCertificate;
      TextView tvHunterEducationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvHunterEducationCertificate == null) {
        break missingId;
      }

      id = R.id.tvIssueDate;
      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tvLicenseFee;
      TextView tvLicenseFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseFee == null) {
        break missingId;
      }

      id = R.id.tvLicenseValidDate;
      TextView tvLicenseValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseValidDate == null) {
        break missingId;
      }

      id = R.id.tvLicenseYear;
      TextView tvLicenseYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseYear == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeNumber;
      TextView tvPrivilegeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeNumber == null) {
        break missingId;
      }

      id = R.id.tvResidentSince;
      TextView tvResidentSince = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentSince == null) {
        break missingId;
      }

      id = R.id.tvResidentSinceHeader;
      TextView tvResidentSinceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentSinceHeader == null) {
        break missingId;
      }

      // Last lookup: once this view is found, all forty views exist and execution falls through to
      // construction.
      id = R.id.tvSHC;
      TextView tvSHC = ViewBindings.findChildViewById(rootView, id);
      if (tvSHC == null) {
        break missingId;
      }

      // Nothing checks the root's type before this point, so a rootView that is not a LinearLayout
      // throws ClassCastException only after all forty lookups have succeeded.
      return new FragmentComboLicenseFrontBinding((LinearLayout) rootView,
          backgroundParallaxLayerLayout, cardView20, clFishingLayoutFront,
          externalGuidelineHorizontal70, externalGuidelineHorizontal95, externalGuidelineVertical82,
          externalGuidelineVertical96, guideFH06, guideFH085, guideFH33, guideFH66, guideFH70,
          guideFH95, guideFV05, guideFV07, guideFV75, guideFV82, guideFV95, imgParallaxViewCpwLogo,
          ivBackground, ivFishingStatus, rlComboLicense, rotateLayout, tvAnnualLicenseHeader,
          tvCID, tvCardHolderAddress, tvCardHolderNumber, tvCardHolderStreet, tvCardTitle,
          tvFishingCardHolderName, tvHIP, tvHunterEducationCertificate, tvIssueDate, tvLicenseFee,
          tvLicenseValidDate, tvLicenseYear, tvPrivilegeNumber, tvResidentSince,
          tvResidentSinceHeader, tvSHC);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message reads like Missing required view with ID:
    // <package>:id/tvSHC instead of a raw integer. An ID unknown to these resources would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance. concat
    // needs a non-null argument, which getResourceName returns whenever it does not throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
