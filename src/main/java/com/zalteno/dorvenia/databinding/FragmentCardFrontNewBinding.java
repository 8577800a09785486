/*
 * Binds the views of the fragment_card_front_new layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either use inflate, which inflates the layout and hands
 * its root to bind, or call bind directly on a root that was already inflated. bind finds each
 * required child by id and wraps the included card-front layout in its own
 * IncludeCardFrontNewBinding. It builds the instance only when every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. Every field is final and set once, so a binding
 * stays tied to the views it was built from.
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

public final class FragmentCardFrontNewBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. bind casts the view it receives to LinearLayout, so the
   * layout's top element must be one.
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
  public final Guideline externalGuidelineHorizontal48;

  @NonNull
  public final Guideline externalGuidelineHorizontal60;

  @NonNull
  public final Guideline externalGuidelineVertical725;

  @NonNull
  public final Guideline externalGuidelineVertical85;

  @NonNull
  public final Guideline externalGuidelineVertical89;

  @NonNull
  public final ParallaxView imgParallaxViewFlowerId;

  /**
   * This field holds a nested binding rather than a View. bind finds the include's root and hands
   * the lookup of its children to IncludeCardFrontNewBinding.bind.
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

  private FragmentCardFrontNewBinding(@NonNull LinearLayout rootView,
      @NonNull ParallaxLayerLayout backgroundParallaxLayerLayout, @NonNull Button button,
      @NonNull Guideline externalGuidelineHorizontal30,
      @NonNull Guideline externalGuidelineHorizontal48,
      @NonNull Guideline externalGuidelineHorizontal60,
      @NonNull Guideline externalGuidelineVertical725,
      @NonNull Guideline externalGuidelineVertical85,
      @NonNull Guideline externalGuidelineVertical89,
      @NonNull ParallaxView imgParallaxViewFlowerId,
      @NonNull IncludeCardFrontNewBinding layoutIncludeCardFrontNew,
      @NonNull RelativeLayout rlCard, @NonNull RotateLayout rotateLayout,
      @NonNull ConstraintLayout secondaryConstraintLytId, @NonNull TextView tvFilterMsg) {
    this.rootView = rootView;
    this.backgroundParallaxLayerLayout = backgroundParallaxLayerLayout;
    this.button = button;
    this.externalGuidelineHorizontal30 = externalGuidelineHorizontal30;
    this.externalGuidelineHorizontal48 = externalGuidelineHorizontal48;
    this.externalGuidelineHorizontal60 = externalGuidelineHorizontal60;
    this.externalGuidelineVertical725 = externalGuidelineVertical725;
    this.externalGuidelineVertical85 = externalGuidelineVertical85;
    this.externalGuidelineVertical89 = externalGuidelineVertical89;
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
  public static FragmentCardFrontNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the result is not added to any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardFrontNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is requested, so parent
    // only supplies layout parameters; the root is added by hand below. A true flag needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_card_front_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardFrontNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block is the single failure exit: a null lookup breaks out with id still holding
    // that view's id, which skips the return. Lookups run in this fixed order, so when several
    // views are missing, only the first one in this sequence is reported.
    missingId: {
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

      id = R.id.external_guideline_horizontal_48;
      Guideline externalGuidelineHorizontal48 = ViewBindings.findChildViewById(rootView, id);
      if (externalGuidelineHorizontal48 == null) {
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

      id = R.id.external_guideline_vertical_89;
      Guideline externalGuidelineVertical89 = ViewBindings.findChildViewById(rootView, id);
      if (externalGuidelineVertical89 == null) {
        break missingId;
      }

      id = R.id.imgParallaxViewFlowerId;
      ParallaxView imgParallaxViewFlowerId = ViewBindings.findChildViewById(rootView, id);
      if (imgParallaxViewFlowerId == null) {
        break missingId;
      }

      id = R.id.layoutIncludeCardFrontNew;
      // The include is fetched as a plain View, because only its presence is checked here.
      View layoutIncludeCardFrontNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeCardFrontNew == null) {
        break missingId;
      }
      // The include's children are resolved by IncludeCardFrontNewBinding.bind, not by this
      // method, which checks only that the include's root exists.
      IncludeCardFrontNewBinding binding_layoutIncludeCardFrontNew = IncludeCardFrontNewBinding.bind(layoutIncludeCardFrontNew);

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

      // This is reached only when all thirteen lookups found a view. The cast needs rootView to be
      // a LinearLayout; any other type fails here with a ClassCastException instead of the
      // missing-view error.
      return new FragmentCardFrontNewBinding((LinearLayout) rootView,
          backgroundParallaxLayerLayout, button, externalGuidelineHorizontal30,
          externalGuidelineHorizontal48, externalGuidelineHorizontal60,
          externalGuidelineVertical725, externalGuidelineVertical85, externalGuidelineVertical89,
          imgParallaxViewFlowerId, binding_layoutIncludeCardFrontNew, rlCard, rotateLayout,
          secondaryConstraintLytId, tvFilterMsg);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the message
    // identifies the view. For example, a missing rlCard gives a name of the form
    // package:id/rlCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
