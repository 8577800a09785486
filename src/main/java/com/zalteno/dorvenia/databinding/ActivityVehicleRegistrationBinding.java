/*
 * Binds the activity_vehicle_registration layout, whose root is a CoordinatorLayout, to ten typed
 * fields. The inflate overloads create the tree and hand it to bind; callers who already have a
 * tree call bind directly. bind looks up each child by id in a fixed order and stops at the first
 * one that is absent. The two included layouts are wrapped in nested bindings:
 * NoDocumentFoundBinding for the no-data area and ToolbarBinding for the toolbar. The instance is
 * created only after every lookup succeeds, so no field of a returned object is null.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityVehicleRegistrationBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameVehicleRegId;

  @NonNull
  public final TabLayout indicatorVehicleRegId;

  /**
   * A nested binding built from the view with id layout_vehicle_reg_no_data_id, not that view
   * itself.
   */
  @NonNull
  public final NoDocumentFoundBinding layoutVehicleRegNoDataId;

  @NonNull
  public final TextView lblVehicleRegNoticeId;

  /**
   * Declared and looked up as a FrameLayout, not a TextView.
   */
  @NonNull
  public final FrameLayout lblVehicleRegNoticeMsgId;

  /**
   * Wrapped with ToolbarBinding, while the other bindings in this package shown here wrap their
   * toolbars with MaterialToolbarBinding. Changing the included layout may mean changing this type
   * and the bind call that builds it.
   */
  @NonNull
  public final ToolbarBinding toolbarDriverLicenseId;

  @NonNull
  public final TextView tvVehicleRegNoticeMsgId;

  @NonNull
  public final ConstraintLayout vehicleOriginalLayout;

  @NonNull
  public final View viewDriverLicenseToolbarDividerId;

  @NonNull
  public final ViewPager viewpagerVehicleRegId;

  /**
   * Private; bind is the only caller, so every instance has all ten views set.
   */
  private ActivityVehicleRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameVehicleRegId, @NonNull TabLayout indicatorVehicleRegId,
      @NonNull NoDocumentFoundBinding layoutVehicleRegNoDataId,
      @NonNull TextView lblVehicleRegNoticeId, @NonNull FrameLayout lblVehicleRegNoticeMsgId,
      @NonNull ToolbarBinding toolbarDriverLicenseId, @NonNull TextView tvVehicleRegNoticeMsgId,
      @NonNull ConstraintLayout vehicleOriginalLayout,
      @NonNull View viewDriverLicenseToolbarDividerId, @NonNull ViewPager viewpagerVehicleRegId) {
    this.rootView = rootView;
    this.frameVehicleRegId = frameVehicleRegId;
    this.indicatorVehicleRegId = indicatorVehicleRegId;
    this.layoutVehicleRegNoDataId = layoutVehicleRegNoDataId;
    this.lblVehicleRegNoticeId = lblVehicleRegNoticeId;
    this.lblVehicleRegNoticeMsgId = lblVehicleRegNoticeMsgId;
    this.toolbarDriverLicenseId = toolbarDriverLicenseId;
    this.tvVehicleRegNoticeMsgId = tvVehicleRegNoticeMsgId;
    this.vehicleOriginalLayout = vehicleOriginalLayout;
    this.viewDriverLicenseToolbarDividerId = viewDriverLicenseToolbarDividerId;
    this.viewpagerVehicleRegId = viewpagerVehicleRegId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies layout params. attachToParent set to true
    // with a null parent makes addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vehicle_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleRegistrationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed.
    missingId: {
      id = R.id.frame_vehicle_reg_id;
      FrameLayout frameVehicleRegId = ViewBindings.findChildViewById(rootView, id);
      if (frameVehicleRegId == null) {
        break missingId;
      }

      id = R.id.indicator_vehicle_reg_id;
      TabLayout indicatorVehicleRegId = ViewBindings.findChildViewById(rootView, id);
      if (indicatorVehicleRegId == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_reg_no_data_id;
      View layoutVehicleRegNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleRegNoDataId == null) {
        break missingId;
      }
      // Built as soon as the include is found. If a later lookup fails, this nested binding is
      // simply dropped.
      NoDocumentFoundBinding binding_layoutVehicleRegNoDataId = NoDocumentFoundBinding.bind(layoutVehicleRegNoDataId);

      id = R.id.lbl_vehicle_reg_notice_id;
      TextView lblVehicleRegNoticeId = ViewBindings.findChildViewById(rootView, id);
      if (lblVehicleRegNoticeId == null) {
        break missingId;
      }

      id = R.id.lbl_vehicle_reg_notice_msg_id;
      FrameLayout lblVehicleRegNoticeMsgId = ViewBindings.findChildViewById(rootView, id);
      if (lblVehicleRegNoticeMsgId == null) {
        break missingId;
      }

      id = R.id.toolbar_driver_license_id;
      View toolbarDriverLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDriverLicenseId == null) {
        break missingId;
      }
      // Same pattern as the no-data include: the found view goes to ToolbarBinding.bind, and only
      // the resulting binding is stored.
      ToolbarBinding binding_toolbarDriverLicenseId = ToolbarBinding.bind(toolbarDriverLicenseId);

      id = R.id.tv_vehicle_reg_notice_msg_id;
      TextView tvVehicleRegNoticeMsgId = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleRegNoticeMsgId == null) {
        break missingId;
      }

      id = R.id.vehicleOriginalLayout;
      ConstraintLayout vehicleOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOriginalLayout == null) {
        break missingId;
      }

      id = R.id.view_driver_license_toolbar_divider_id;
      View viewDriverLicenseToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverLicenseToolbarDividerId == null) {
        break missingId;
      }

      id = R.id.viewpager_vehicle_reg_id;
      ViewPager viewpagerVehicleRegId = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerVehicleRegId == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass. A root of another type then throws a
      // ClassCastException, not the missing-view error.
      return new ActivityVehicleRegistrationBinding((CoordinatorLayout) rootView,
          frameVehicleRegId, indicatorVehicleRegId, binding_layoutVehicleRegNoDataId,
          lblVehicleRegNoticeId, lblVehicleRegNoticeMsgId, binding_toolbarDriverLicenseId,
          tvVehicleRegNoticeMsgId, vehicleOriginalLayout, viewDriverLicenseToolbarDividerId,
          viewpagerVehicleRegId);
    }
    // For example, if the toolbar include is absent, the four lookups before it succeed and id is
    // left at R.id.toolbar_driver_license_id. The message then ends with a resource name of the
    // form package:id/toolbar_driver_license_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
