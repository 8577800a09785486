/*
 * Holds a typed reference to each view of the license card layout so callers can reach them
 * without repeated id lookups. The two inflate methods build the view tree from
 * R.layout.sbg_license_card and pass its root to bind. bind looks up each required child in a
 * fixed order, stops at the first one absent, and constructs an instance only when all are
 * present. Every field is final and set once in the private constructor, so a binding keeps
 * pointing at the same views for its lifetime.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class SbgLicenseCardBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same object as frameLayoutContainer, because
   * bind takes both from rootView by cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView expirationDateTextView;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  /**
   * Guidelines are required like every other field, so a layout lacking any one of them makes bind
   * throw.
   */
  @NonNull
  public final Guideline guidelineHorizontal25;

  @NonNull
  public final Guideline guidelineHorizontal75;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final Guideline guidelineVertical50;

  @NonNull
  public final TextView licenseNumberTextView;

  @NonNull
  public final ImageView personImage;

  @NonNull
  public final TextView personNameTextView;

  @NonNull
  public final ImageButton reloadLicenseButton;

  @NonNull
  public final ImageButton removeLicenseButton;

  @NonNull
  public final TextView roleTextView;

  @NonNull
  public final ImageView statusWatermark;

  @NonNull
  public final TextView verticalNameTextView;

  /**
   * Private, so instances come only from bind, which has already confirmed that each view argument
   * was found.
   */
  private SbgLicenseCardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull TextView expirationDateTextView,
      @NonNull FrameLayout frameLayoutContainer, @NonNull Guideline guidelineHorizontal25,
      @NonNull Guideline guidelineHorizontal75, @NonNull Guideline guidelineVertical1,
      @NonNull Guideline guidelineVertical50, @NonNull TextView licenseNumberTextView,
      @NonNull ImageView personImage, @NonNull TextView personNameTextView,
      @NonNull ImageButton reloadLicenseButton, @NonNull ImageButton removeLicenseButton,
      @NonNull TextView roleTextView, @NonNull ImageView statusWatermark,
      @NonNull TextView verticalNameTextView) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.expirationDateTextView = expirationDateTextView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.guidelineHorizontal25 = guidelineHorizontal25;
    this.guidelineHorizontal75 = guidelineHorizontal75;
    this.guidelineVertical1 = guidelineVertical1;
    this.guidelineVertical50 = guidelineVertical50;
    this.licenseNumberTextView = licenseNumberTextView;
    this.personImage = personImage;
    this.personNameTextView = personNameTextView;
    this.reloadLicenseButton = reloadLicenseButton;
    this.removeLicenseButton = removeLicenseButton;
    this.roleTextView = roleTextView;
    this.statusWatermark = statusWatermark;
    this.verticalNameTextView = verticalNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbgLicenseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbgLicenseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the card's own
    // root rather than parent, and bind receives the card; parent still supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sbg_license_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbgLicenseCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that failed.
    // Checks run in field order, so only the first absent view is reported. For example, if
    // person_image is absent, the seven earlier lookups succeed, id becomes R.id.person_image, and
    // the exception names that id while later ids are never searched.
    missingId: {
      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.expiration_date_text_view;
      TextView expirationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTextView == null) {
        break missingId;
      }

      // The root itself is this field, taken by cast rather than by id lookup. A root that is not
      // a FrameLayout throws ClassCastException here instead of the missing-view exception.
      FrameLayout frameLayoutContainer = (FrameLayout) rootView;

      id = R.id.guideline_horizontal_25;
      Guideline guidelineHorizontal25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal25 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_75;
      Guideline guidelineHorizontal75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal75 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_1;
      Guideline guidelineVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical1 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_50;
      Guideline guidelineVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical50 == null) {
        break missingId;
      }

      id = R.id.license_number_text_view;
      TextView licenseNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberTextView == null) {
        break missingId;
      }

      id = R.id.person_image;
      ImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name_text_view;
      TextView personNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (personNameTextView == null) {
        break missingId;
      }

      id = R.id.reload_license_button;
      ImageButton reloadLicenseButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadLicenseButton == null) {
        break missingId;
      }

      id = R.id.remove_license_button;
      ImageButton removeLicenseButton = ViewBindings.findChildViewById(rootView, id);
      if (removeLicenseButton == null) {
        break missingId;
      }

      id = R.id.role_text_view;
      TextView roleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roleTextView == null) {
        break missingId;
      }

      id = R.id.status_watermark;
      ImageView statusWatermark = ViewBindings.findChildViewById(rootView, id);
      if (statusWatermark == null) {
        break missingId;
      }

      id = R.id.vertical_name_text_view;
      TextView verticalNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (verticalNameTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen id lookups returned a view.
      return new SbgLicenseCardBinding((FrameLayout) rootView, constraintContainer,
          expirationDateTextView, frameLayoutContainer, guidelineHorizontal25, guidelineHorizontal75,
          guidelineVertical1, guidelineVertical50, licenseNumberTextView, personImage,
          personNameTextView, reloadLicenseButton, removeLicenseButton, roleTextView,
          statusWatermark, verticalNameTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
