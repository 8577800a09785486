/*
 * Binds the activity_insurance_cards layout to typed final fields; its children include a
 * ViewPager with a ScrollingPagerIndicator, a frame, a divider and three included layouts. inflate
 * creates the view tree and forwards it to bind. bind finds each required child by ID, turns the
 * three included roots into their own binding objects, and only then calls the private
 * constructor. A missing child stops bind with a NullPointerException naming the first absent ID,
 * so a binding object never holds a null field.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalteno.dorvenia.R;
import com.zalteno.dorvenia.pageindicator.ScrollingPagerIndicator;

public final class ActivityInsuranceCardsBinding implements ViewBinding {
  /**
   * This is the same object as coordinatorInsuranceId, because bind casts the one rootView into
   * both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorInsuranceId;

  @NonNull
  public final FrameLayout frameInsuranceCardsId;

  /**
   * The field is typed as ScrollingPagerIndicator, so the view with this ID must be of that class,
   * or the assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollingPagerIndicator indicatorInsuranceCardRegId;

  @NonNull
  public final NoDocumentFoundBinding layoutInsuranceCardNoDataId;

  @NonNull
  public final ProgressLytBinding progressInsuranceCardsId;

  /**
   * This holds a ToolbarBinding for an included layout rather than the toolbar view itself, and
   * the progress and no-data entries work the same way.
   */
  @NonNull
  public final ToolbarBinding toolbarInsuranceCardsId;

  @NonNull
  public final View viewDriverLicenseToolbarDividerId;

  @NonNull
  public final ViewPager viewpagerInsuranceCardId;

  private ActivityInsuranceCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorInsuranceId,
      @NonNull FrameLayout frameInsuranceCardsId,
      @NonNull ScrollingPagerIndicator indicatorInsuranceCardRegId,
      @NonNull NoDocumentFoundBinding layoutInsuranceCardNoDataId,
      @NonNull ProgressLytBinding progressInsuranceCardsId,
      @NonNull ToolbarBinding toolbarInsuranceCardsId,
      @NonNull View viewDriverLicenseToolbarDividerId,
      @NonNull ViewPager viewpagerInsuranceCardId) {
    this.rootView = rootView;
    this.coordinatorInsuranceId = coordinatorInsuranceId;
    this.frameInsuranceCardsId = frameInsuranceCardsId;
    this.indicatorInsuranceCardRegId = indicatorInsuranceCardRegId;
    this.layoutInsuranceCardNoDataId = layoutInsuranceCardNoDataId;
    this.progressInsuranceCardsId = progressInsuranceCardsId;
    this.toolbarInsuranceCardsId = toolbarInsuranceCardsId;
    this.viewDriverLicenseToolbarDividerId = viewDriverLicenseToolbarDividerId;
    this.viewpagerInsuranceCardId = viewpagerInsuranceCardId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must then
   * be non-null; when it is false, parent only shapes the root's layout parameters.
   */
  @NonNull
  public static ActivityInsuranceCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insurance_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceCardsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout coordinatorInsuranceId = (CoordinatorLayout) rootView;

      // Each lookup first stores its ID in id, and that value is what the code after the block
      // reports.
      id = R.id.frame_insurance_cards_id;
      FrameLayout frameInsuranceCardsId = ViewBindings.findChildViewById(rootView, id);
      if (frameInsuranceCardsId == null) {
        break missingId;
      }

      id = R.id.indicator_insurance_card_reg_id;
      ScrollingPagerIndicator indicatorInsuranceCardRegId = ViewBindings.findChildViewById(rootView, id);
      if (indicatorInsuranceCardRegId == null) {
        break missingId;
      }

      id = R.id.layout_insurance_card_no_data_id;
      View layoutInsuranceCardNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsuranceCardNoDataId == null) {
        break missingId;
      }
      // The included root is bound only after its null check, so NoDocumentFoundBinding.bind never
      // receives null; the progress and toolbar entries follow the same pattern.
      NoDocumentFoundBinding binding_layoutInsuranceCardNoDataId = NoDocumentFoundBinding.bind(layoutInsuranceCardNoDataId);

      id = R.id.progressInsuranceCardsId;
      View progressInsuranceCardsId = ViewBindings.findChildViewById(rootView, id);
      if (progressInsuranceCardsId == null) {
        break missingId;
      }
      ProgressLytBinding binding_progressInsuranceCardsId = ProgressLytBinding.bind(progressInsuranceCardsId);

      id = R.id.toolbar_insurance_cards_id;
      View toolbarInsuranceCardsId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInsuranceCardsId == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarInsuranceCardsId = ToolbarBinding.bind(toolbarInsuranceCardsId);

      id = R.id.view_driver_license_toolbar_divider_id;
      View viewDriverLicenseToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverLicenseToolbarDividerId == null) {
        break missingId;
      }

      id = R.id.viewpager_insurance_card_id;
      ViewPager viewpagerInsuranceCardId = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerInsuranceCardId == null) {
        break missingId;
      }

      // rootView fills both the root and coordinatorInsuranceId, and the arguments follow the
      // constructor's parameter order.
      return new ActivityInsuranceCardsBinding((CoordinatorLayout) rootView,
          coordinatorInsuranceId, frameInsuranceCardsId, indicatorInsuranceCardRegId,
          binding_layoutInsuranceCardNoDataId, binding_progressInsuranceCardsId,
          binding_toolbarInsuranceCardsId, viewDriverLicenseToolbarDividerId,
          viewpagerInsuranceCardId);
    }
    // This is reached only through a break. For example, if only viewpager_insurance_card_id is
    // absent, every earlier lookup succeeds, id holds that ID, and the message ends in
    // "com.zalteno.dorvenia:id/viewpager_insurance_card_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
