/*
 * Gives typed references to the views of the fragment_combo_license_back layout, so callers avoid
 * repeated id lookups. Both inflate overloads inflate that layout and pass the result to bind.
 * bind finds each required child by id in a fixed order and builds the instance through the
 * private constructor. If a child is absent, bind stops at the first missing one and throws with
 * that view's resource name, so every field of a returned instance is non-null.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;
import com.zalteno.dorvenia.animate.digitalId.RotateLayout;

public final class FragmentComboLicenseBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten Guideline fields below are looked up like the other views, so a layout that lacks any
   * one of them makes bind fail.
   */
  @NonNull
  public final Guideline guideBH065;

  @NonNull
  public final Guideline guideBH62;

  @NonNull
  public final Guideline guideBH755;

  @NonNull
  public final Guideline guideBH925;

  @NonNull
  public final Guideline guideBV06;

  @NonNull
  public final Guideline guideBV10;

  @NonNull
  public final Guideline guideBV65;

  @NonNull
  public final Guideline guideBV74;

  @NonNull
  public final Guideline guideBV88;

  @NonNull
  public final Guideline guideBV93;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final RotateLayout rotateLayout;

  @NonNull
  public final RecyclerView rvFishingLicensesList;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentComboLicenseBackBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideBH065, @NonNull Guideline guideBH62, @NonNull Guideline guideBH755,
      @NonNull Guideline guideBH925, @NonNull Guideline guideBV06, @NonNull Guideline guideBV10,
      @NonNull Guideline guideBV65, @NonNull Guideline guideBV74, @NonNull Guideline guideBV88,
      @NonNull Guideline guideBV93, @NonNull ImageView ivBackground, @NonNull ImageView ivBarcode,
      @NonNull RotateLayout rotateLayout, @NonNull RecyclerView rvFishingLicensesList) {
    this.rootView = rootView;
    this.guideBH065 = guideBH065;
    this.guideBH62 = guideBH62;
    this.guideBH755 = guideBH755;
    this.guideBH925 = guideBH925;
    this.guideBV06 = guideBV06;
    this.guideBV10 = guideBV10;
    this.guideBV65 = guideBV65;
    this.guideBV74 = guideBV74;
    this.guideBV88 = guideBV88;
    this.guideBV93 = guideBV93;
    this.ivBackground = ivBackground;
    this.ivBarcode = ivBarcode;
    this.rotateLayout = rotateLayout;
    this.rvFishingLicensesList = rvFishingLicensesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static FragmentComboLicenseBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComboLicenseBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout root itself rather
    // than parent; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_combo_license_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComboLicenseBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return inside it. Control
    // therefore reaches the throw only when id holds the id of the first view that was not found.
    missingId: {
      id = R.id.guideBH065;
      Guideline guideBH065 = ViewBindings.findChildViewById(rootView, id);
      if (guideBH065 == null) {
        break missingId;
      }

      id = R.id.guideBH62;
      Guideline guideBH62 = ViewBindings.findChildViewById(rootView, id);
      if (guideBH62 == null) {
        break missingId;
      }

      id = R.id.guideBH755;
      Guideline guideBH755 = ViewBindings.findChildViewById(rootView, id);
      if (guideBH755 == null) {
        break missingId;
      }

      id = R.id.guideBH925;
      Guideline guideBH925 = ViewBindings.findChildViewById(rootView, id);
      if (guideBH925 == null) {
        break missingId;
      }

      id = R.id.guideBV06;
      Guideline guideBV06 = ViewBindings.findChildViewById(rootView, id);
      if (guideBV06 == null) {
        break missingId;
      }

      id = R.id.guideBV10;
      Guideline guideBV10 = ViewBindings.findChildViewById(rootView, id);
      if (guideBV10 == null) {
        break missingId;
      }

      id = R.id.guideBV65;
      Guideline guideBV65 = ViewBindings.findChildViewById(rootView, id);
      if (guideBV65 == null) {
        break missingId;
      }

      id = R.id.guideBV74;
      Guideline guideBV74 = ViewBindings.findChildViewById(rootView, id);
      if (guideBV74 == null) {
        break missingId;
      }

      id = R.id.guideBV88;
      Guideline guideBV88 = ViewBindings.findChildViewById(rootView, id);
      if (guideBV88 == null) {
        break missingId;
      }

      id = R.id.guideBV93;
      Guideline guideBV93 = ViewBindings.findChildViewById(rootView, id);
      if (guideBV93 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // For example, if all earlier views exist but ivBarcode is absent, id was last set to
      // R.id.ivBarcode, so the exception message names that resource.
      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.rotateLayout;
      RotateLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.rvFishingLicensesList;
      RecyclerView rvFishingLicensesList = ViewBindings.findChildViewById(rootView, id);
      if (rvFishingLicensesList == null) {
        break missingId;
      }

      // The cast runs only after all fourteen children are found. A root that is not a
      // LinearLayout fails here with a ClassCastException rather than the missing-view message.
      return new FragmentComboLicenseBackBinding((LinearLayout) rootView, guideBH065, guideBH62,
          guideBH755, guideBH925, guideBV06, guideBV10, guideBV65, guideBV74, guideBV88, guideBV93,
          ivBackground, ivBarcode, rotateLayout, rvFishingLicensesList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
