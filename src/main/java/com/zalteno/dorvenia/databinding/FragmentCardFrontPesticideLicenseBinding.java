/*
 * Binds the views of the fragment_card_front_pesticide_license layout to typed fields, so a caller
 * can fill in the card without looking up each view. The entry points are inflate, which inflates
 * this layout and passes the result on, and bind, which takes any root already inflated from it.
 * bind checks the twenty-four required children one by one in a fixed order. It stops at the first
 * one that is absent and reports it by resource name; if none is absent, it passes them all to the
 * private constructor. Nothing here sets text or images: the fields are bare references left for
 * the caller to populate.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;
import com.zalteno.dorvenia.animate.digitalId.RotateLayout;

public final class FragmentCardFrontPesticideLicenseBinding implements ViewBinding {
  /**
   * The view returned by getRoot. It is typed LinearLayout because bind casts the incoming root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first of ten Guideline fields. They carry no content, but bind still requires each
   * one, so removing a guide from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideBottom84;

  @NonNull
  public final Guideline guideLeft15;

  @NonNull
  public final Guideline guideLeft19;

  @NonNull
  public final Guideline guideLeft35;

  @NonNull
  public final Guideline guideLeft5;

  @NonNull
  public final Guideline guideRight28;

  @NonNull
  public final Guideline guideRight95;

  @NonNull
  public final Guideline guideTop05;

  @NonNull
  public final Guideline guideTop24;

  @NonNull
  public final Guideline guideTop34;

  /**
   * The four ImageView and eight TextView fields are plain references. This class never assigns a
   * drawable or text to them.
   */
  @NonNull
  public final ImageView imgUserPhotoId;

  @NonNull
  public final ImageView ivApplicatorIdBarcode;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCdaLogo;

  @NonNull
  public final RelativeLayout rlPesticideLicense;

  /**
   * The card's RotateLayout is found under the id rotateLayoutZ, not rotateLayout, so the layout
   * must use that exact id.
   */
  @NonNull
  public final RotateLayout rotateLayoutZ;

  @NonNull
  public final TextView tvApplicatorID;

  @NonNull
  public final TextView tvApplicatorName;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCertifiedOperator;

  @NonNull
  public final TextView tvPrivateApplicator;

  @NonNull
  public final TextView tvQualifiedSupervisor;

  @NonNull
  public final TextView tvStateInitials;

  @NonNull
  public final TextView tvTextDetail;

  /**
   * This is private so that an instance can only come from bind, after every reference it receives
   * has been checked for null.
   */
  private FragmentCardFrontPesticideLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideBottom84, @NonNull Guideline guideLeft15,
      @NonNull Guideline guideLeft19, @NonNull Guideline guideLeft35, @NonNull Guideline guideLeft5,
      @NonNull Guideline guideRight28, @NonNull Guideline guideRight95,
      @NonNull Guideline guideTop05, @NonNull Guideline guideTop24, @NonNull Guideline guideTop34,
      @NonNull ImageView imgUserPhotoId, @NonNull ImageView ivApplicatorIdBarcode,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCdaLogo,
      @NonNull RelativeLayout rlPesticideLicense, @NonNull RotateLayout rotateLayoutZ,
      @NonNull TextView tvApplicatorID, @NonNull TextView tvApplicatorName,
      @NonNull TextView tvCardTitle, @NonNull TextView tvCertifiedOperator,
      @NonNull TextView tvPrivateApplicator, @NonNull TextView tvQualifiedSupervisor,
      @NonNull TextView tvStateInitials, @NonNull TextView tvTextDetail) {
    this.rootView = rootView;
    this.guideBottom84 = guideBottom84;
    this.guideLeft15 = guideLeft15;
    this.guideLeft19 = guideLeft19;
    this.guideLeft35 = guideLeft35;
    this.guideLeft5 = guideLeft5;
    this.guideRight28 = guideRight28;
    this.guideRight95 = guideRight95;
    this.guideTop05 = guideTop05;
    this.guideTop24 = guideTop24;
    this.guideTop34 = guideTop34;
    this.imgUserPhotoId = imgUserPhotoId;
    this.ivApplicatorIdBarcode = ivApplicatorIdBarcode;
    this.ivBackground = ivBackground;
    this.ivCdaLogo = ivCdaLogo;
    this.rlPesticideLicense = rlPesticideLicense;
    this.rotateLayoutZ = rotateLayoutZ;
    this.tvApplicatorID = tvApplicatorID;
    this.tvApplicatorName = tvApplicatorName;
    this.tvCardTitle = tvCardTitle;
    this.tvCertifiedOperator = tvCertifiedOperator;
    this.tvPrivateApplicator = tvPrivateApplicator;
    this.tvQualifiedSupervisor = tvQualifiedSupervisor;
    this.tvStateInitials = tvStateInitials;
    this.tvTextDetail = tvTextDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardFrontPesticideLicenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root whose own XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardFrontPesticideLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent, when present, used only to resolve
    // the root's layout parameters. Attaching is then done by an explicit addView, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_front_pesticide_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated or not, every binding goes through bind, so both entry points apply the same
    // required-view checks.
    return bind(root);
  }

  @NonNull
  public static FragmentCardFrontPesticideLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A labeled block stands in for a return path on failure. Each check assigns id before
    // searching, so after a break, id holds the id of the view that was not found. For example, if
    // only tvCardTitle is absent, the nineteen checks before it pass, the twentieth breaks, and id
    // equals R.id.tvCardTitle.
    missingId: {
      id = R.id.guideBottom84;
      // ViewBindings.findChildViewById searches the views below rootView for the given id and
      // returns null when none matches, which is what the following null check relies on.
      Guideline guideBottom84 = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom84 == null) {
        break missingId;
      }

      id = R.id.guideLeft15;
      Guideline guideLeft15 = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft15 == null) {
        break missingId;
      }

      id = R.id.guideLeft19;
      Guideline guideLeft19 = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft19 == null) {
        break missingId;
      }

      id = R.id.guideLeft35;
      Guideline guideLeft35 = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft35 == null) {
        break missingId;
      }

      id = R.id.guideLeft5;
      Guideline guideLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft5 == null) {
        break missingId;
      }

      id = R.id.guideRight28;
      Guideline guideRight28 = ViewBindings.findChildViewById(rootView, id);
      if (guideRight28 == null) {
        break missingId;
      }

      id = R.id.guideRight95;
      Guideline guideRight95 = ViewBindings.findChildViewById(rootView, id);
      if (guideRight95 == null) {
        break missingId;
      }

      id = R.id.guideTop05;
      Guideline guideTop05 = ViewBindings.findChildViewById(rootView, id);
      if (guideTop05 == null) {
        break missingId;
      }

      id = R.id.guideTop24;
      Guideline guideTop24 = ViewBindings.findChildViewById(rootView, id);
      if (guideTop24 == null) {
        break missingId;
      }

      id = R.id.guideTop34;
      Guideline guideTop34 = ViewBindings.findChildViewById(rootView, id);
      if (guideTop34 == null) {
        break missingId;
      }

      id = R.id.imgUserPhotoId;
      ImageView imgUserPhotoId = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhotoId == null) {
        break missingId;
      }

      id = R.id.ivApplicatorIdBarcode;
      ImageView ivApplicatorIdBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicatorIdBarcode == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCdaLogo;
      ImageView ivCdaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCdaLogo == null) {
        break missingId;
      }

      id = R.id.rlPesticideLicense;
      RelativeLayout rlPesticideLicense = ViewBindings.findChildViewById(rootView, id);
      if (rlPesticideLicense == null) {
        break missingId;
      }

      // A found view must also match the declared type. If the id belongs to a view of another
      // type, the generic lookup fails with a ClassCastException rather than reaching the null
      // check.
      id = R.id.rotateLayoutZ;
      RotateLayout rotateLayoutZ = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayoutZ == null) {
        break missingId;
      }

      id = R.id.tvApplicatorID;
      TextView tvApplicatorID = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicatorID == null) {
        break missingId;
      }

      id = R.id.tvApplicatorName;
      TextView tvApplicatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicatorName == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvCertifiedOperator;
      TextView tvCertifiedOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifiedOperator == null) {
        break missingId;
      }

      id = R.id.tvPrivateApplicator;
      TextView tvPrivateApplicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateApplicator == null) {
        break missingId;
      }

      id = R.id.tvQualifiedSupervisor;
      TextView tvQualifiedSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedSupervisor == null) {
        break missingId;
      }

      id = R.id.tvStateInitials;
      TextView tvStateInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvStateInitials == null) {
        break missingId;
      }

      id = R.id.tvTextDetail;
      TextView tvTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDetail == null) {
        break missingId;
      }

      // This is reached only after all twenty-four lookups succeed. The cast fails with a
      // ClassCastException when rootView is not a LinearLayout, before any binding is built.
      return new FragmentCardFrontPesticideLicenseBinding((LinearLayout) rootView, guideBottom84,
          guideLeft15, guideLeft19, guideLeft35, guideLeft5, guideRight28, guideRight95,
          guideTop05, guideTop24, guideTop34, imgUserPhotoId, ivApplicatorIdBarcode, ivBackground,
          ivCdaLogo, rlPesticideLicense, rotateLayoutZ, tvApplicatorID, tvApplicatorName,
          tvCardTitle, tvCertifiedOperator, tvPrivateApplicator, tvQualifiedSupervisor,
          tvStateInitials, tvTextDetail);
    }
    // Only the failure path gets here. The stored id is turned into a readable resource name so
    // the exception names the first missing view; any later views that are also missing are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
