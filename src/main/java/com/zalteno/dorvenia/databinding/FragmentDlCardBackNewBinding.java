/*
 * Ties the views of the fragment_dl_card_back_new layout to typed fields, so callers reach them
 * without their own lookups. A caller gets an instance from one of the two inflate methods, which
 * inflate the layout and hand its root to bind. A caller can also call bind directly on a view
 * tree it already holds. bind looks up each required child by resource id in a fixed order and
 * builds the object only once all twenty-nine are found; otherwise it throws, naming the first id
 * that was absent. Every field is final, so an instance stays tied to the one tree it was bound
 * to.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;
import com.zalteno.dorvenia.animate.digitalId.RotateLayout;

/**
 * The constructor is private, so the static inflate and bind methods are the only way to get an
 * instance; getRoot meets the ViewBinding contract by returning the LinearLayout the instance was
 * bound to.
 */
public final class FragmentDlCardBackNewBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts it to LinearLayout, so a layout whose root is
   * another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Sixteen Guideline fields follow, ten horizontal and six vertical. Each one is a required
   * lookup in bind, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideHorizontal3;

  @NonNull
  public final Guideline guideHorizontal35;

  @NonNull
  public final Guideline guideHorizontal57;

  @NonNull
  public final Guideline guideHorizontal65;

  @NonNull
  public final Guideline guideHorizontal68;

  @NonNull
  public final Guideline guideHorizontal70;

  @NonNull
  public final Guideline guideHorizontal74;

  @NonNull
  public final Guideline guideHorizontal90;

  @NonNull
  public final Guideline guideHorizontal95;

  @NonNull
  public final Guideline guideVertical17;

  @NonNull
  public final Guideline guideVertical19;

  @NonNull
  public final Guideline guideVertical31;

  @NonNull
  public final Guideline guideVertical82;

  @NonNull
  public final Guideline guideVertical87;

  @NonNull
  public final Guideline guideVertical94;

  /**
   * ImageView fields, named as they stand. Like every public field here, each is non-null once
   * bind returns.
   */
  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivDlBackAffinityLogo;

  @NonNull
  public final ImageView ivExpired;

  /**
   * RotateLayout comes from the project's animate.digitalId package. bind requires it under the
   * root like the other children.
   */
  @NonNull
  public final RotateLayout rotateLayout;

  /**
   * Nine TextView fields follow. The first two come from the ids tv_9Description and tv_9class, so
   * these field names lack the underscore that the resource ids carry.
   */
  @NonNull
  public final TextView tv9Description;

  @NonNull
  public final TextView tv9class;

  @NonNull
  public final TextView tvEndorsementsDescription;

  @NonNull
  public final TextView tvIDCardMsg;

  @NonNull
  public final TextView tvInterLocKOnly;

  @NonNull
  public final TextView tvPreviousType;

  @NonNull
  public final TextView tvPreviousTypeId;

  @NonNull
  public final TextView tvProbationaryCardMsg;

  @NonNull
  public final TextView tvRestrictionsDescription;

  private FragmentDlCardBackNewBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideHorizontal1, @NonNull Guideline guideHorizontal3,
      @NonNull Guideline guideHorizontal35, @NonNull Guideline guideHorizontal57,
      @NonNull Guideline guideHorizontal65, @NonNull Guideline guideHorizontal68,
      @NonNull Guideline guideHorizontal70, @NonNull Guideline guideHorizontal74,
      @NonNull Guideline guideHorizontal90, @NonNull Guideline guideHorizontal95,
      @NonNull Guideline guideVertical17, @NonNull Guideline guideVertical19,
      @NonNull Guideline guideVertical31, @NonNull Guideline guideVertical82,
      @NonNull Guideline guideVertical87, @NonNull Guideline guideVertical94,
      @NonNull ImageView ivBarcode, @NonNull ImageView ivDlBackAffinityLogo,
      @NonNull ImageView ivExpired, @NonNull RotateLayout rotateLayout,
      @NonNull TextView tv9Description, @NonNull TextView tv9class,
      @NonNull TextView tvEndorsementsDescription, @NonNull TextView tvIDCardMsg,
      @NonNull TextView tvInterLocKOnly, @NonNull TextView tvPreviousType,
      @NonNull TextView tvPreviousTypeId, @NonNull TextView tvProbationaryCardMsg,
      @NonNull TextView tvRestrictionsDescription) {
    this.rootView = rootView;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideHorizontal3 = guideHorizontal3;
    this.guideHorizontal35 = guideHorizontal35;
    this.guideHorizontal57 = guideHorizontal57;
    this.guideHorizontal65 = guideHorizontal65;
    this.guideHorizontal68 = guideHorizontal68;
    this.guideHorizontal70 = guideHorizontal70;
    this.guideHorizontal74 = guideHorizontal74;
    this.guideHorizontal90 = guideHorizontal90;
    this.guideHorizontal95 = guideHorizontal95;
    this.guideVertical17 = guideVertical17;
    this.guideVertical19 = guideVertical19;
    this.guideVertical31 = guideVertical31;
    this.guideVertical82 = guideVertical82;
    this.guideVertical87 = guideVertical87;
    this.guideVertical94 = guideVertical94;
    this.ivBarcode = ivBarcode;
    this.ivDlBackAffinityLogo = ivDlBackAffinityLogo;
    this.ivExpired = ivExpired;
    this.rotateLayout = rotateLayout;
    this.tv9Description = tv9Description;
    this.tv9class = tv9class;
    this.tvEndorsementsDescription = tvEndorsementsDescription;
    this.tvIDCardMsg = tvIDCardMsg;
    this.tvInterLocKOnly = tvInterLocKOnly;
    this.tvPreviousType = tvPreviousType;
    this.tvPreviousTypeId = tvPreviousTypeId;
    this.tvProbationaryCardMsg = tvProbationaryCardMsg;
    this.tvRestrictionsDescription = tvRestrictionsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attachment, so the inflated root gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentDlCardBackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater while forcing attach to false lets the root take its layout
   * params from parent without being added to it. When attachToParent is true, parent must be
   * non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentDlCardBackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dl_card_back_new, parent, false);
    // The root is added by hand, at most once, and only after inflation finishes. Binding works
    // the same whether or not it was attached, because the lookups search beneath the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding the required ids beneath it, not
   * only on trees from inflate. When every id is present, the labeled block returns and the code
   * after it never runs.
   */
  @NonNull
  public static FragmentDlCardBackNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the missing view.
    int id;
    // The labeled block gives every failure a single exit: any break skips the return at the end
    // and lands on the error path after the block.
    missingId: {
      id = R.id.guideHorizontal1;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
      // returns null rather than throwing when the id is absent, which the null check relies on.
      Guideline guideHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal3;
      Guideline guideHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal3 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal35;
      Guideline guideHorizontal35 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal35 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal57;
      Guideline guideHorizontal57 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal57 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal65;
      Guideline guideHorizontal65 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal65 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal68;
      Guideline guideHorizontal68 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal68 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal70;
      Guideline guideHorizontal70 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal70 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal74;
      Guideline guideHorizontal74 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal74 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal90;
      Guideline guideHorizontal90 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal90 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal95;
      Guideline guideHorizontal95 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal95 == null) {
        break missingId;
      }

      id = R.id.guideVertical17;
      Guideline guideVertical17 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical17 == null) {
        break missingId;
      }

      id = R.id.guideVertical19;
      Guideline guideVertical19 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical19 == null) {
        break missingId;
      }

      id = R.id.guideVertical31;
      Guideline guideVertical31 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical31 == null) {
        break missingId;
      }

      id = R.id.guideVertical82;
      Guideline guideVertical82 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical82 == null) {
        break missingId;
      }

      id = R.id.guideVertical87;
      Guideline guideVertical87 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical87 == null) {
        break missingId;
      }

      id = R.id.guideVertical94;
      Guideline guideVertical94 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical94 == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivDlBackAffinityLogo;
      ImageView ivDlBackAffinityLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDlBackAffinityLogo == null) {
        break missingId;
      }

      id = R.id.ivExpired;
      ImageView ivExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivExpired == null) {
        break missingId;
      }

      // The generic lookup is typed by the assignment target. A view with this id that is not a
      // RotateLayout therefore fails with a ClassCastException here, not with the missing-view
      // error.
      id = R.id.rotateLayout;
      RotateLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      // The order of checks decides which id is reported. If both tv_9Description and
      // tvRestrictionsDescription are absent, only tv_9Description appears in the message, because
      // the first break ends the search.
      id = R.id.tv_9Description;
      TextView tv9Description = ViewBindings.findChildViewById(rootView, id);
      if (tv9Description == null) {
        break missingId;
      }

      id = R.id.tv_9class;
      TextView tv9class = ViewBindings.findChildViewById(rootView, id);
      if (tv9class == null) {
        break missingId;
      }

      id = R.id.tvEndorsementsDescription;
      TextView tvEndorsementsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorsementsDescription == null) {
        break missingId;
      }

      id = R.id.tvIDCardMsg;
      TextView tvIDCardMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardMsg == null) {
        break missingId;
      }

      id = R.id.tvInterLocKOnly;
      TextView tvInterLocKOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvInterLocKOnly == null) {
        break missingId;
      }

      id = R.id.tvPreviousType;
      TextView tvPreviousType = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousType == null) {
        break missingId;
      }

      id = R.id.tvPreviousTypeId;
      TextView tvPreviousTypeId = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousTypeId == null) {
        break missingId;
      }

      id = R.id.tvProbationaryCardMsg;
      TextView tvProbationaryCardMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvProbationaryCardMsg == null) {
        break missingId;
      }

      id = R.id.tvRestrictionsDescription;
      TextView tvRestrictionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictionsDescription == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast still throws a ClassCastException if
      // the root is some other ViewGroup, even though every child was found.
      return new FragmentDlCardBackNewBinding((LinearLayout) rootView, guideHorizontal1,
          guideHorizontal3, guideHorizontal35, guideHorizontal57, guideHorizontal65,
          guideHorizontal68, guideHorizontal70, guideHorizontal74, guideHorizontal90,
          guideHorizontal95, guideVertical17, guideVertical19, guideVertical31, guideVertical82,
          guideVertical87, guideVertical94, ivBarcode, ivDlBackAffinityLogo, ivExpired,
          rotateLayout, tv9Description, tv9class, tvEndorsementsDescription, tvIDCardMsg,
          tvInterLocKOnly, tvPreviousType, tvPreviousTypeId, tvProbationaryCardMsg,
          tvRestrictionsDescription);
    }
    // id still holds the id that failed. getResourceName turns it into a full resource name for
    // the message; for example, a missing ivBarcode gives a name ending in id/ivBarcode.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent layout view is reported as a NullPointerException carrying that name. A layout
    // change that drops or renames an id therefore shows up the first time the binding is made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
