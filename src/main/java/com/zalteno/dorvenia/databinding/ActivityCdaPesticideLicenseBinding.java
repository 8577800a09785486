/*
 * Binds the pesticide-license screen's views into a single object of non-null references,
 * including a tab indicator, a ViewPager and three text views. The inflate overloads inflate the
 * layout and hand its root to bind, and bind can also be called on a root inflated elsewhere.
 * Lookups run in a fixed order, and the included progress and toolbar layouts are wrapped in their
 * own bindings as they are found. The instance is built only after all nine looked-up views have
 * resolved. The root is used twice: as the private rootView returned by getRoot and as the public
 * coordinatorLicenseId field.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalteno.dorvenia.R;

public final class ActivityCdaPesticideLicenseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout cdaPesticideLicenseOriginalLayout;

  /**
   * The same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLicenseId;

  /**
   * A nested binding: bind passes the included progress layout's root to ProgressLytBinding.bind.
   */
  @NonNull
  public final ProgressLytBinding layoutCdaPesticideLicenseProgressId;

  @NonNull
  public final TabLayout tlCdaPesticideLicenseIndicator;

  /**
   * A nested binding: bind passes the included toolbar's view to MaterialToolbarBinding.bind.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarCdaPesticideLicenseId;

  @NonNull
  public final TextView tvCdaPesticideLastUpdatedTime;

  @NonNull
  public final TextView tvCdaPesticideLicenseBackOfId;

  @NonNull
  public final TextView tvCdaPesticideLicenseFilteredId;

  @NonNull
  public final View viewCdaPesticideLicenseToolbarDividerId;

  @NonNull
  public final ViewPager vpCdaPesticideLicense;

  private ActivityCdaPesticideLicenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout cdaPesticideLicenseOriginalLayout,
      @NonNull CoordinatorLayout coordinatorLicenseId,
      @NonNull ProgressLytBinding layoutCdaPesticideLicenseProgressId,
      @NonNull TabLayout tlCdaPesticideLicenseIndicator,
      @NonNull MaterialToolbarBinding toolbarCdaPesticideLicenseId,
      @NonNull TextView tvCdaPesticideLastUpdatedTime,
      @NonNull TextView tvCdaPesticideLicenseBackOfId,
      @NonNull TextView tvCdaPesticideLicenseFilteredId,
      @NonNull View viewCdaPesticideLicenseToolbarDividerId,
      @NonNull ViewPager vpCdaPesticideLicense) {
    this.rootView = rootView;
    this.cdaPesticideLicenseOriginalLayout = cdaPesticideLicenseOriginalLayout;
    this.coordinatorLicenseId = coordinatorLicenseId;
    this.layoutCdaPesticideLicenseProgressId = layoutCdaPesticideLicenseProgressId;
    this.tlCdaPesticideLicenseIndicator = tlCdaPesticideLicenseIndicator;
    this.toolbarCdaPesticideLicenseId = toolbarCdaPesticideLicenseId;
    this.tvCdaPesticideLastUpdatedTime = tvCdaPesticideLastUpdatedTime;
    this.tvCdaPesticideLicenseBackOfId = tvCdaPesticideLicenseBackOfId;
    this.tvCdaPesticideLicenseFilteredId = tvCdaPesticideLicenseFilteredId;
    this.viewCdaPesticideLicenseToolbarDividerId = viewCdaPesticideLicenseToolbarDividerId;
    this.vpCdaPesticideLicense = vpCdaPesticideLicense;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdaPesticideLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself, for example through an
    // Activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdaPesticideLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and addView does it instead when
    // asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_cda_pesticide_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdaPesticideLicenseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cdaPesticideLicenseOriginalLayout;
      ConstraintLayout cdaPesticideLicenseOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdaPesticideLicenseOriginalLayout == null) {
        break missingId;
      }

      // The root is taken directly because ViewBindings.findChildViewById searches only the root's
      // children and would not return the root itself. This cast runs only once the first lookup
      // has passed, so a root that is not a CoordinatorLayout throws a ClassCastException here. It
      // does not reach the missing-view message unless that first view is absent.
      CoordinatorLayout coordinatorLicenseId = (CoordinatorLayout) rootView;

      id = R.id.layout_cda_pesticide_license_progress_id;
      View layoutCdaPesticideLicenseProgressId = ViewBindings.findChildViewById(rootView, id);
      if (layoutCdaPesticideLicenseProgressId == null) {
        break missingId;
      }
      // The progress view is wrapped as soon as it is found. The wrapper is discarded if any later
      // lookup breaks out of the block.
      ProgressLytBinding binding_layoutCdaPesticideLicenseProgressId = ProgressLytBinding.bind(layoutCdaPesticideLicenseProgressId);

      id = R.id.tl_cda_pesticide_license_indicator;
      TabLayout tlCdaPesticideLicenseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlCdaPesticideLicenseIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_cda_pesticide_license_id;
      View toolbarCdaPesticideLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCdaPesticideLicenseId == null) {
        break missingId;
      }
      // Wrapped the same way; the toolbar's inner views are reached through this nested binding.
      MaterialToolbarBinding binding_toolbarCdaPesticideLicenseId = MaterialToolbarBinding.bind(toolbarCdaPesticideLicenseId);

      id = R.id.tv_cda_pesticide_last_updated_time;
      TextView tvCdaPesticideLastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCdaPesticideLastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.tv_cda_pesticide_license_back_of_id;
      TextView tvCdaPesticideLicenseBackOfId = ViewBindings.findChildViewById(rootView, id);
      if (tvCdaPesticideLicenseBackOfId == null) {
        break missingId;
      }

      id = R.id.tv_cda_pesticide_license_filtered_id;
      TextView tvCdaPesticideLicenseFilteredId = ViewBindings.findChildViewById(rootView, id);
      if (tvCdaPesticideLicenseFilteredId == null) {
        break missingId;
      }

      id = R.id.view_cda_pesticide_license_toolbar_divider_id;
      View viewCdaPesticideLicenseToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewCdaPesticideLicenseToolbarDividerId == null) {
        break missingId;
      }

      id = R.id.vp_cda_pesticide_license;
      ViewPager vpCdaPesticideLicense = ViewBindings.findChildViewById(rootView, id);
      if (vpCdaPesticideLicense == null) {
        break missingId;
      }

      // The same root is cast again for rootView. It cannot fail here, because the earlier cast on
      // the same object already succeeded.
      return new ActivityCdaPesticideLicenseBinding((CoordinatorLayout) rootView,
          cdaPesticideLicenseOriginalLayout, coordinatorLicenseId, binding_layoutCdaPesticideLicenseProgressId,
          tlCdaPesticideLicenseIndicator, binding_toolbarCdaPesticideLicenseId,
          tvCdaPesticideLastUpdatedTime, tvCdaPesticideLicenseBackOfId,
          tvCdaPesticideLicenseFilteredId, viewCdaPesticideLicenseToolbarDividerId,
          vpCdaPesticideLicense);
    }
    // id holds the lookup that failed, so only the first missing view in the order above is
    // reported, for example "Missing required view with ID:
    // com.zalteno.dorvenia:id/vp_cda_pesticide_license".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
