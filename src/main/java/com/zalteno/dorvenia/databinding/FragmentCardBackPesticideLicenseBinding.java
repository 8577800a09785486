/*
 * Gives typed, final references to the views of the fragment_card_back_pesticide_license layout,
 * so callers do not repeat id lookups. The inflate overloads build the view tree and pass its root
 * to bind, which can also be called directly on a tree that is already inflated. bind finds each
 * required child by id, in declared order, and only then calls the private constructor. A root
 * that is not a LinearLayout, or any missing child, makes bind throw before an instance exists.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;
import com.zalteno.dorvenia.animate.digitalId.RotateLayout;

@SuppressWarnings("CheckResult")
public final class FragmentCardBackPesticideLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideBottom75;

  @NonNull
  public final Guideline guideLeft06;

  @NonNull
  public final Guideline guideRight90;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout rlTableHeader;

  @NonNull
  public final RotateLayout rotateLayout;

  @NonNull
  public final RecyclerView rvPesticideLicensesCec;

  @NonNull
  public final TextView tvApplicatorEmail;

  @NonNull
  public final TextView tvApplicatorQuestions;

  @NonNull
  public final TextView tvLicenseHeader;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private FragmentCardBackPesticideLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideBottom75, @NonNull Guideline guideLeft06,
      @NonNull Guideline guideRight90, @NonNull ImageView ivBackground,
      @NonNull RelativeLayout rlTableHeader, @NonNull RotateLayout rotateLayout,
      @NonNull RecyclerView rvPesticideLicensesCec, @NonNull TextView tvApplicatorEmail,
      @NonNull TextView tvApplicatorQuestions, @NonNull TextView tvLicenseHeader) {
    this.rootView = rootView;
    this.guideBottom75 = guideBottom75;
    this.guideLeft06 = guideLeft06;
    this.guideRight90 = guideRight90;
    this.ivBackground = ivBackground;
    this.rlTableHeader = rlTableHeader;
    this.rotateLayout = rotateLayout;
    this.rvPesticideLicensesCec = rvPesticideLicensesCec;
    this.tvApplicatorEmail = tvApplicatorEmail;
    this.tvApplicatorQuestions = tvApplicatorQuestions;
    this.tvLicenseHeader = tvLicenseHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBackPesticideLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBackPesticideLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned, still given layout params
    // from parent when parent is non-null; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_card_back_pesticide_license, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBackPesticideLicenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor and
    // falling through to the throw; checking stops at the first gap, so one id is reported per
    // failure.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.guideBottom75;
      Guideline guideBottom75 = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom75 == null) {
        break missingId;
      }

      id = R.id.guideLeft06;
      Guideline guideLeft06 = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft06 == null) {
        break missingId;
      }

      id = R.id.guideRight90;
      Guideline guideRight90 = ViewBindings.findChildViewById(rootView, id);
      if (guideRight90 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rlTableHeader;
      RelativeLayout rlTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlTableHeader == null) {
        break missingId;
      }

      // Example: if the layout lacks rotateLayout, the five earlier lookups succeed, this one
      // returns null, and the message names R.id.rotateLayout.
      id = R.id.rotateLayout;
      RotateLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.rvPesticideLicensesCec;
      RecyclerView rvPesticideLicensesCec = ViewBindings.findChildViewById(rootView, id);
      if (rvPesticideLicensesCec == null) {
        break missingId;
      }

      id = R.id.tvApplicatorEmail;
      TextView tvApplicatorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicatorEmail == null) {
        break missingId;
      }

      id = R.id.tvApplicatorQuestions;
      TextView tvApplicatorQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicatorQuestions == null) {
        break missingId;
      }

      id = R.id.tvLicenseHeader;
      TextView tvLicenseHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseHeader == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentCardBackPesticideLicenseBinding((LinearLayout) rootView, guideBottom75,
          guideLeft06, guideRight90, ivBackground, rlTableHeader, rotateLayout, rvPesticideLicensesCec,
          tvApplicatorEmail, tvApplicatorQuestions, tvLicenseHeader);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, and itself
    // throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
