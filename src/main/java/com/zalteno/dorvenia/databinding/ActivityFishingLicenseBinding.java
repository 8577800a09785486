/*
 * Gives typed access to the views of the activity_fishing_license layout: a progress area, a
 * no-data area, a toolbar, a tab indicator, a pager and two buttons for the front and back of an
 * ID. Either inflate overload inflates the layout and hands the root to bind, or callers call bind
 * on a root they already have. bind looks up each required child in the order of the fields, stops
 * at the first one it cannot find, and binds the included progress, no-data and toolbar layouts
 * through their own binding classes. Only a complete set of views reaches the constructor.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalteno.dorvenia.R;

public final class ActivityFishingLicenseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorFishingLicenseId;

  /**
   * Field names are the camel-case form of the layout IDs, so the lookup for emptyView uses
   * R.id.empty_view.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout fishingLicenseOriginalLayout;

  /**
   * The progress and no-data areas are included layouts, so they are reached through their own
   * bindings rather than as plain views.
   */
  @NonNull
  public final ProgressLytBinding layoutFishingLicenseProgressId;

  @NonNull
  public final NoDocumentFoundBinding layoutNoData;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final MaterialToolbarBinding toolbarFishingLicenseId;

  @NonNull
  public final Button tvBackOfId;

  @NonNull
  public final Button tvFrontId;

  @NonNull
  public final View viewFishingLicenseToolbarDividerId;

  @NonNull
  public final ViewPager vpFishingId;

  private ActivityFishingLicenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorFishingLicenseId, @NonNull View emptyView,
      @NonNull ConstraintLayout fishingLicenseOriginalLayout,
      @NonNull ProgressLytBinding layoutFishingLicenseProgressId,
      @NonNull NoDocumentFoundBinding layoutNoData, @NonNull TabLayout tlIndicator,
      @NonNull MaterialToolbarBinding toolbarFishingLicenseId, @NonNull Button tvBackOfId,
      @NonNull Button tvFrontId, @NonNull View viewFishingLicenseToolbarDividerId,
      @NonNull ViewPager vpFishingId) {
    this.rootView = rootView;
    this.coordinatorFishingLicenseId = coordinatorFishingLicenseId;
    this.emptyView = emptyView;
    this.fishingLicenseOriginalLayout = fishingLicenseOriginalLayout;
    this.layoutFishingLicenseProgressId = layoutFishingLicenseProgressId;
    this.layoutNoData = layoutNoData;
    this.tlIndicator = tlIndicator;
    this.toolbarFishingLicenseId = toolbarFishingLicenseId;
    this.tvBackOfId = tvBackOfId;
    this.tvFrontId = tvFrontId;
    this.viewFishingLicenseToolbarDividerId = viewFishingLicenseToolbarDividerId;
    this.vpFishingId = vpFishingId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. attachToParent true requires a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_fishing_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishingLicenseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // A root of any type other than CoordinatorLayout fails here with a ClassCastException,
      // before any child is checked.
      CoordinatorLayout coordinatorFishingLicenseId = (CoordinatorLayout) rootView;

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fishingLicenseOriginalLayout;
      ConstraintLayout fishingLicenseOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (fishingLicenseOriginalLayout == null) {
        break missingId;
      }

      id = R.id.layout_fishing_license_progress_id;
      View layoutFishingLicenseProgressId = ViewBindings.findChildViewById(rootView, id);
      if (layoutFishingLicenseProgressId == null) {
        break missingId;
      }
      // ProgressLytBinding.bind runs immediately and can throw for a view missing inside the
      // included progress layout.
      ProgressLytBinding binding_layoutFishingLicenseProgressId = ProgressLytBinding.bind(layoutFishingLicenseProgressId);

      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDocumentFoundBinding binding_layoutNoData = NoDocumentFoundBinding.bind(layoutNoData);

      id = R.id.tlIndicator;
      // The lookup result is assigned straight to the widget type, so a view with this ID of a
      // different class fails with a ClassCastException rather than the missing-view message.
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_fishing_license_id;
      View toolbarFishingLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFishingLicenseId == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarFishingLicenseId = MaterialToolbarBinding.bind(toolbarFishingLicenseId);

      // Both buttons are required. The back button is checked before the front, so if both are
      // missing, tvBackOfId is the ID reported.
      id = R.id.tvBackOfId;
      Button tvBackOfId = ViewBindings.findChildViewById(rootView, id);
      if (tvBackOfId == null) {
        break missingId;
      }

      id = R.id.tvFrontId;
      Button tvFrontId = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontId == null) {
        break missingId;
      }

      id = R.id.view_fishing_license_toolbar_divider_id;
      View viewFishingLicenseToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewFishingLicenseToolbarDividerId == null) {
        break missingId;
      }

      id = R.id.vpFishingId;
      // The pager is the last check, so reaching the constructor means all eleven children were
      // found.
      ViewPager vpFishingId = ViewBindings.findChildViewById(rootView, id);
      if (vpFishingId == null) {
        break missingId;
      }

      return new ActivityFishingLicenseBinding((CoordinatorLayout) rootView,
          coordinatorFishingLicenseId, emptyView, fishingLicenseOriginalLayout,
          binding_layoutFishingLicenseProgressId, binding_layoutNoData, tlIndicator,
          binding_toolbarFishingLicenseId, tvBackOfId, tvFrontId,
          viewFishingLicenseToolbarDividerId, vpFishingId);
    }
    // id holds the ID whose lookup failed. For example, a layout without the tab indicator leaves
    // R.id.tlIndicator, and the message ends with its name, id/tlIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
