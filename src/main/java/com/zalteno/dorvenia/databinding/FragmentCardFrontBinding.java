/*
 * Binds the fragment_card_front layout to typed final fields, including a nested
 * IncludeCardFrontNewBinding for an included sub-layout. Both inflate overloads inflate the layout
 * without attaching it, add the root to a parent only on request, and delegate to bind. bind looks
 * up twelve required children in a fixed order and builds the nested binding from the include's
 * root view as part of that pass. The first missing view stops the pass and throws with its
 * resource name, so no partly filled instance is ever returned. The root must be a LinearLayout
 * because bind casts it to one.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

@SuppressWarnings("CheckResult")
public final class FragmentCardFrontBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; its declared type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParallaxLayerLayout backgroundParallaxLayerLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final Guideline externalGuidelineHorizontal30;

  @NonNull
  public final Guideline externalGuidelineHorizontal60;

  @NonNull
  public final Guideline externalGuidelineVertical725;

  @NonNull
  public final Guideline externalGuidelineVertical85;

  @NonNull
  public final ParallaxView imgParallaxViewFlowerId;

  /**
   * A child binding for the included layout, not a plain view; its own fields reach the views
   * inside the include.
   */
  @NonNull
  public final IncludeCardFrontNewBinding layoutIncludeCardFrontNew;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RotateLayout rotateLayout;

  @NonNull
  public final ConstraintLayout secondaryConstraintLytId;

  @NonNull
  public final TextView tvFilterMsg;

  /**
   * Only bind calls this, so every argument has already been checked for null, including the
   * nested binding.
   */
  private FragmentCardFrontBinding(@NonNull LinearLayout rootView,
      @NonNull ParallaxLayerLayout backgroundParallaxLayerLayout, @NonNull Button button,
      @NonNull Guideline externalGuidelineHorizontal30,
      @NonNull Guideline externalGuidelineHorizontal60,
      @NonNull Guideline externalGuidelineVertical725,
      @NonNull Guideline externalGuidelineVertical85,
      @NonNull ParallaxView imgParallaxViewFlowerId,
      @NonNull IncludeCardFrontNewBinding layoutIncludeCardFrontNew,
      @NonNull RelativeLayout rlCard, @NonNull RotateLayout rotateLayout,
      @NonNull ConstraintLayout secondaryConstraintLytId, @NonNull TextView tvFilterMsg) {
    this.rootView = rootView;
    this.backgroundParallaxLayerLayout = backgroundParallaxLayerLayout;
    this.button = button;
    this.externalGuidelineHorizontal30 = externalGuidelineHorizontal30;
    this.externalGuidelineHorizontal60 = externalGuidelineHorizontal60;
    this.externalGuidelineVertical725 = externalGuidelineVertical725;
    this.externalGuidelineVertical85 = externalGuidelineVertical85;
    this.imgParallaxViewFlowerId = imgParallaxViewFlowerId;
    this.layoutIncludeCardFrontNew = layoutIncludeCardFrontNew;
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
  public static FragmentCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, for callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the returned view, while a non-null parent still
    // supplies its layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.fragment_card_front, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardFrontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block: each failed lookup breaks out of it, so control reaches the exception only
    // on a missing view and the return statement only when every view was found.
    missingId: {
      // id is updated before each lookup so that, after a break, the message can name exactly the
      // view that was absent.
      id = R.id.backgroundParallaxLayerLayout;
      ParallaxLayerLayout backgroundParallaxLayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundParallaxLayerLayout == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.external_guideline_horizontal_30;
      Guideline externalGuidelineHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (externalGuidelineHorizontal30 == null) {
        break missingId;
      }

      id = R.id.external_guideline_horizontal_60;
      Guideline externalGuidelineHorizontal60 = ViewBindings.findChildViewById(rootView, id);
      if (externalGuidelineHorizontal60 == null) {
        break missingId;
      }

      id = R.id.external_guideline_vertical_725;
      Guideline externalGuidelineVertical725 = ViewBindings.findChildViewById(rootView, id);
      if (externalGuidelineVertical725 == null) {
        break missingId;
      }

      id = R.id.external_guideline_vertical_85;
      Guideline externalGuidelineVertical85 = ViewBindings.findChildViewById(rootView, id);
      if (externalGuidelineVertical85 == null) {
        break missingId;
      }

      id = R.id.imgParallaxViewFlowerId;
      ParallaxView imgParallaxViewFlowerId = ViewBindings.findChildViewById(rootView, id);
      if (imgParallaxViewFlowerId == null) {
        break missingId;
      }

      id = R.id.layoutIncludeCardFrontNew;
      // The include is looked up as a plain View because its contents are bound separately on the
      // next step.
      View layoutIncludeCardFrontNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeCardFrontNew == null) {
        break missingId;
      }
      // The nested bind runs before rlCard and the later lookups, so a problem inside the included
      // layout is met before those views are checked; that failure comes from
      // IncludeCardFrontNewBinding.bind, not from this block.
      IncludeCardFrontNewBinding binding_layoutIncludeCardFrontNew = IncludeCardFrontNewBinding.bind(layoutIncludeCardFrontNew);

      // Example: if tvFilterMsg is absent, the eleven earlier lookups and the nested bind run
      // first, then the last check breaks with id set to R.id.tvFilterMsg.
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

      id = R.id.tvFilterMsg;
      TextView tvFilterMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMsg == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentCardFrontBinding((LinearLayout) rootView, backgroundParallaxLayerLayout,
          button, externalGuidelineHorizontal30, externalGuidelineHorizontal60,
          externalGuidelineVertical725, externalGuidelineVertical85, imgParallaxViewFlowerId,
          binding_layoutIncludeCardFrontNew, rlCard, rotateLayout, secondaryConstraintLytId,
          tvFilterMsg);
    }
    // Runs only after a break; getResourceName yields the full name of the failing id, or throws
    // Resources.NotFoundException if the id is unnamed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
