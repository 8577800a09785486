/*
 * Binds the fragment_u21_card_front layout to typed final fields. Its LinearLayout root holds
 * parallax layers, two guidelines, a rotate layout, a card container, a message TextView and an
 * included card layout. inflate delegates to bind, which checks nine child ids in field order,
 * wraps the included card in IncludeDlCardPotraitNewBinding and casts the root last. The first id
 * not found ends the block and is reported in a NullPointerException, so one absent view fails the
 * whole binding. Custom view types from the animate packages come back already typed from the
 * generic lookup.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;
import com.zalteno.dorvenia.animate.ParallaxLayerLayout;
import com.zalteno.dorvenia.animate.digitalId.ParallaxView;
import com.zalteno.dorvenia.animate.digitalId.RotateLayout;

public final class FragmentU21CardFrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParallaxLayerLayout backgroundParallaxLayerLayout;

  /**
   * The number suffixes come from the resource ids external_guideline_horizontal_25 and
   * external_guideline_vertical_725 and are not read or interpreted by this class.
   */
  @NonNull
  public final Guideline externalGuidelineHorizontal25;

  @NonNull
  public final Guideline externalGuidelineVertical725;

  @NonNull
  public final ParallaxView imgParallaxViewFlowerId;

  /**
   * A nested binding, so the included card's own children are reached through it.
   */
  @NonNull
  public final IncludeDlCardPotraitNewBinding layoutIncludeDlCardPortrait;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RotateLayout rotateLayout;

  @NonNull
  public final ConstraintLayout secondaryConstraintLytId;

  @NonNull
  public final TextView tvFilterMsg;

  private FragmentU21CardFrontBinding(@NonNull LinearLayout rootView,
      @NonNull ParallaxLayerLayout backgroundParallaxLayerLayout,
      @NonNull Guideline externalGuidelineHorizontal25,
      @NonNull Guideline externalGuidelineVertical725,
      @NonNull ParallaxView imgParallaxViewFlowerId,
      @NonNull IncludeDlCardPotraitNewBinding layoutIncludeDlCardPortrait,
      @NonNull RelativeLayout rlCard, @NonNull RotateLayout rotateLayout,
      @NonNull ConstraintLayout secondaryConstraintLytId, @NonNull TextView tvFilterMsg) {
    this.rootView = rootView;
    this.backgroundParallaxLayerLayout = backgroundParallaxLayerLayout;
    this.externalGuidelineHorizontal25 = externalGuidelineHorizontal25;
    this.externalGuidelineVertical725 = externalGuidelineVertical725;
    this.imgParallaxViewFlowerId = imgParallaxViewFlowerId;
    this.layoutIncludeDlCardPortrait = layoutIncludeDlCardPortrait;
    this.rlCard = rlCard;
    this.rotateLayout = rotateLayout;
    this.secondaryConstraintLytId = secondaryConstraintLytId;
    this.tvFilterMsg = tvFilterMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentU21CardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentU21CardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater uses parent only for layout params and the
    // attach, when asked for, is done by addView.
    View root = inflater.inflate(R.layout.fragment_u21_card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentU21CardFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundParallaxLayerLayout;
      // A view found under this id but of another class fails with ClassCastException on
      // assignment, not with the missing-view error.
      ParallaxLayerLayout backgroundParallaxLayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundParallaxLayerLayout == null) {
        break missingId;
      }

      id = R.id.external_guideline_horizontal_25;
      Guideline externalGuidelineHorizontal25 = ViewBindings.findChildViewById(rootView, id);
      if (externalGuidelineHorizontal25 == null) {
        break missingId;
      }

      id = R.id.external_guideline_vertical_725;
      Guideline externalGuidelineVertical725 = ViewBindings.findChildViewById(rootView, id);
      if (externalGuidelineVertical725 == null) {
        break missingId;
      }

      id = R.id.imgParallaxViewFlowerId;
      ParallaxView imgParallaxViewFlowerId = ViewBindings.findChildViewById(rootView, id);
      if (imgParallaxViewFlowerId == null) {
        break missingId;
      }

      // Looked up as a plain View because the nested bind takes the include's root; only a missing
      // include root breaks the block here.
      id = R.id.layoutIncludeDlCardPortrait;
      View layoutIncludeDlCardPortrait = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeDlCardPortrait == null) {
        break missingId;
      }
      // Runs before rlCard and the later ids are checked, so an error inside the include is
      // reported ahead of any later missing view on this screen.
      IncludeDlCardPotraitNewBinding binding_layoutIncludeDlCardPortrait = IncludeDlCardPotraitNewBinding.bind(layoutIncludeDlCardPortrait);

      id = R.id.rlCard;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rotateLayout;
      RotateLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.secondary_constraint_lyt_id;
      ConstraintLayout secondaryConstraintLytId = ViewBindings.findChildViewById(rootView, id);
      if (secondaryConstraintLytId == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, id is no longer read.
      id = R.id.tvFilterMsg;
      TextView tvFilterMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMsg == null) {
        break missingId;
      }

      // The root is cast only here, so a wrong root type shows up only after all nine children
      // have been found.
      return new FragmentU21CardFrontBinding((LinearLayout) rootView,
          backgroundParallaxLayerLayout, externalGuidelineHorizontal25, externalGuidelineVertical725,
          imgParallaxViewFlowerId, binding_layoutIncludeDlCardPortrait, rlCard, rotateLayout,
          secondaryConstraintLytId, tvFilterMsg);
    }
    // The message names the first missing view, for example "com.zalteno.dorvenia:id/rotateLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; a layout lacking any of the nine ids crashes on
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
