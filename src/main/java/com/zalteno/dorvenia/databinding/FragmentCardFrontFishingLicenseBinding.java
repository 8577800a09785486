/*
 * Gives typed access to every view of the fishing license card front layout, found once from an
 * inflated view tree. Both inflate overloads inflate the layout resource, optionally add it to a
 * parent, and pass the root to bind. bind looks up each child by ID in a fixed order and either
 * builds the binding or throws, naming the first view it could not find. The private constructor
 * only stores what bind found, so every public field is non-null once an instance exists. The
 * instance holds no state beyond these references, and getRoot hands back the outer LinearLayout.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A caller therefore never sees a half-filled binding: either all views were found or no object
 * was created.
 */
public final class FragmentCardFrontFishingLicenseBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. It is never looked up by ID, so it is the only
   * reference that does not depend on a resource ID being present in the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so reassigning a view reference
   * requires a new bind call rather than a field write.
   */
  @NonNull
  public final ParallaxLayerLayout backgroundParallaxLayerLayout;

  @NonNull
  public final CardView cardView20;

  @NonNull
  public final ConstraintLayout clFishingLayoutFront;

  /**
   * These four guidelines are looked up with snake_case resource IDs, unlike the other fields, so
   * renaming one in the layout XML changes which R.id constant bind must use.
   */
  @NonNull
  public final Guideline externalGuidelineHorizontal70;

  @NonNull
  public final Guideline externalGuidelineHorizontal95;

  @NonNull
  public final Guideline externalGuidelineVertical82;

  @NonNull
  public final Guideline externalGuidelineVertical96;

  /**
   * The guideFH and guideFV guidelines are required like every other field, even though a
   * Guideline draws nothing; dropping one from the layout makes bind throw.
   */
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
   * Typed as the project's ParallaxView, so the layout must declare this ID with that exact class
   * or a subclass of it.
   */
  @NonNull
  public final ParallaxView imgParallaxViewCpwLogo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFishingStatus;

  @NonNull
  public final RelativeLayout rlFishingLicense;

  /**
   * Declared as the project's RotateLayout; the same type rule as the parallax fields applies to
   * it.
   */
  @NonNull
  public final RotateLayout rotateLayout;

  /**
   * The text fields follow in alphabetical order, as in the constructor and in bind, which keeps
   * the three lists easy to compare when adding a view.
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

  /**
   * Many parameters share a type, such as Guideline or TextView, so swapping two arguments in the
   * call from bind would still compile but wire the wrong views. Keep this parameter order, the
   * assignments and the call in bind in step.
   */
  private FragmentCardFrontFishingLicenseBinding(@NonNull LinearLayout rootView,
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
      @NonNull RelativeLayout rlFishingLicense, @NonNull RotateLayout rotateLayout,
      @NonNull TextView tvAnnualLicenseHeader, @NonNull TextView tvCID,
      @NonNull TextView tvCardHolderAddress, @NonNull TextView tvCardHolderNumber,
      @NonNull TextView tvCardHolderStreet, @NonNull TextView tvCardTitle,
      @NonNull TextView tvFishingCardHolderName, @NonNull TextView tvIssueDate,
      @NonNull TextView tvLicenseFee, @NonNull TextView tvLicenseValidDate,
      @NonNull TextView tvLicenseYear, @NonNull TextView tvPrivilegeNumber,
      @NonNull TextView tvResidentSince, @NonNull TextView tvResidentSinceHeader) {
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
    this.rlFishingLicense = rlFishingLicense;
    this.rotateLayout = rotateLayout;
    this.tvAnnualLicenseHeader = tvAnnualLicenseHeader;
    this.tvCID = tvCID;
    this.tvCardHolderAddress = tvCardHolderAddress;
    this.tvCardHolderNumber = tvCardHolderNumber;
    this.tvCardHolderStreet = tvCardHolderStreet;
    this.tvCardTitle = tvCardTitle;
    this.tvFishingCardHolderName = tvFishingCardHolderName;
    this.tvIssueDate = tvIssueDate;
    this.tvLicenseFee = tvLicenseFee;
    this.tvLicenseValidDate = tvLicenseValidDate;
    this.tvLicenseYear = tvLicenseYear;
    this.tvPrivilegeNumber = tvPrivilegeNumber;
    this.tvResidentSince = tvResidentSince;
    this.tvResidentSinceHeader = tvResidentSinceHeader;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is at hand, for example when the caller will add the
   * view itself later.
   */
  @NonNull
  public static FragmentCardFrontFishingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params, so the
    // root's layout_* attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardFrontFishingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the layout's root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_card_front_fishing_license, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent here fails at addView
    // before bind runs.
    if (attachToParent) {
      // The view is added only after inflation completes, so the parent still supplied layout
      // params during inflate and the view is attached exactly once.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws, but the inflated tree
    // stays attached to the parent in that case.
    return bind(root);
  }

  /**
   * Accepts any View, so it can bind a tree inflated elsewhere, such as by a fragment. Each lookup
   * searches beneath rootView, and all of them must succeed.
   */
  @NonNull
  public static FragmentCardFrontFishingLicenseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Success returns from inside this block, so the code after it runs only when some lookup
    // failed, with id holding that lookup's resource ID.
    missingId: {
      // The order of these checks decides which ID the error reports. If both cardView20 and tvCID
      // were absent, the message would name cardView20, because its check comes first and the
      // block is left at once.
      id = R.id.backgroundParallaxLayerLayout;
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

      // findChildViewById is generic, so the expected class comes from this declaration. A view
      // with this ID but another class raises ClassCastException here instead of the missing-view
      // exception.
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

      id = R.id.rlFishingLicense;
      RelativeLayout rlFishingLicense = ViewBindings.findChildViewById(rootView, id);
      if (rlFishingLicense == null) {
        break missingId;
      }

      // Like the other custom views, this lookup fails only on a missing ID; a wrong class
      // surfaces as a ClassCastException at this assignment.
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

      // Last check; reaching the return below means all required IDs resolved, the root included
      // by construction.
      id = R.id.tvResidentSinceHeader;
      TextView tvResidentSinceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentSinceHeader == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      return new FragmentCardFrontFishingLicenseBinding((LinearLayout) rootView,
          backgroundParallaxLayerLayout, cardView20, clFishingLayoutFront,
          externalGuidelineHorizontal70, externalGuidelineHorizontal95, externalGuidelineVertical82,
          externalGuidelineVertical96, guideFH06, guideFH085, guideFH33, guideFH66, guideFH70,
          guideFH95, guideFV05, guideFV07, guideFV75, guideFV82, guideFV95, imgParallaxViewCpwLogo,
          ivBackground, ivFishingStatus, rlFishingLicense, rotateLayout, tvAnnualLicenseHeader,
          tvCID, tvCardHolderAddress, tvCardHolderNumber, tvCardHolderStreet, tvCardTitle,
          tvFishingCardHolderName, tvIssueDate, tvLicenseFee, tvLicenseValidDate, tvLicenseYear,
          tvPrivilegeNumber, tvResidentSince, tvResidentSinceHeader);
    }
    // Converts the numeric ID into its full resource name for the message. For a missing tvCID
    // that is "com.zalteno.dorvenia:id/tvCID", which names the view directly instead of giving a hex
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, not a checked exception, so code that wants to handle a
    // layout without one of these views must catch that type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
