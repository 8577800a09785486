/*
 * Gives typed access to the views of the activity_driver_license layout so callers need no
 * repeated findViewById calls. inflate builds the view tree from that layout and hands its root to
 * bind, which looks up each required view by id, wraps the three included sub-layouts (no-data,
 * progress, toolbar) in their own binding objects, and passes everything to the private
 * constructor. bind returns an object only after every lookup has found its view; otherwise it
 * throws, so no partly filled binding ever escapes. The root view must be a CoordinatorLayout, and
 * it serves both as the root and as coordinatorLicenseId.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zalteno.dorvenia.R;

/**
 * Instances can only come from bind, since the constructor is private, and each field points into
 * the single view tree whose root getRoot returns.
 */
public final class ActivityDriverLicenseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAddAffinityLogo;

  @NonNull
  public final ComposeView composeBottomSheet;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLicenseId;

  @NonNull
  public final ConstraintLayout drivingLicenseOriginalLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout frameDriverLicenseId;

  /**
   * Binding for the included no-data layout, built by NoDocumentFoundBinding.bind on the view
   * found under layout_driver_license_no_data_id; the progress and toolbar fields below are built
   * the same way from their include roots.
   */
  @NonNull
  public final NoDocumentFoundBinding layoutDriverLicenseNoDataId;

  @NonNull
  public final ProgressLytBinding layoutDriverLicenseProgressId;

  @NonNull
  public final LinearLayout liveViewRow;

  @NonNull
  public final View pulseDot;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final MaterialToolbarBinding toolbarDriverLicenseId;

  @NonNull
  public final TextView tvBackOfId;

  @NonNull
  public final TextView tvFilteredId;

  @NonNull
  public final TextView tvLiveTimestamp;

  @NonNull
  public final TextView tvLiveView;

  @NonNull
  public final MaterialButton verifyIdBtn;

  @NonNull
  public final FrameLayout viewDismissAffinityLogo;

  @NonNull
  public final View viewDriverLicenseToolbarDividerId;

  @NonNull
  public final ViewPager vpDigitalId;

  @NonNull
  public final FrameLayout vpDigitalIdContainer;

  /**
   * Only assigns fields; the parameter order matches the single call in bind, so reordering
   * parameters means changing that call too.
   */
  private ActivityDriverLicenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnAddAffinityLogo, @NonNull ComposeView composeBottomSheet,
      @NonNull CoordinatorLayout coordinatorLicenseId,
      @NonNull ConstraintLayout drivingLicenseOriginalLayout, @NonNull View emptyView,
      @NonNull FrameLayout frameDriverLicenseId,
      @NonNull NoDocumentFoundBinding layoutDriverLicenseNoDataId,
      @NonNull ProgressLytBinding layoutDriverLicenseProgressId, @NonNull LinearLayout liveViewRow,
      @NonNull View pulseDot, @NonNull TabLayout tlIndicator,
      @NonNull MaterialToolbarBinding toolbarDriverLicenseId, @NonNull TextView tvBackOfId,
      @NonNull TextView tvFilteredId, @NonNull TextView tvLiveTimestamp,
      @NonNull TextView tvLiveView, @NonNull MaterialButton verifyIdBtn,
      @NonNull FrameLayout viewDismissAffinityLogo,
      @NonNull View viewDriverLicenseToolbarDividerId, @NonNull ViewPager vpDigitalId,
      @NonNull FrameLayout vpDigitalIdContainer) {
    this.rootView = rootView;
    this.btnAddAffinityLogo = btnAddAffinityLogo;
    this.composeBottomSheet = composeBottomSheet;
    this.coordinatorLicenseId = coordinatorLicenseId;
    this.drivingLicenseOriginalLayout = drivingLicenseOriginalLayout;
    this.emptyView = emptyView;
    this.frameDriverLicenseId = frameDriverLicenseId;
    this.layoutDriverLicenseNoDataId = layoutDriverLicenseNoDataId;
    this.layoutDriverLicenseProgressId = layoutDriverLicenseProgressId;
    this.liveViewRow = liveViewRow;
    this.pulseDot = pulseDot;
    this.tlIndicator = tlIndicator;
    this.toolbarDriverLicenseId = toolbarDriverLicenseId;
    this.tvBackOfId = tvBackOfId;
    this.tvFilteredId = tvFilteredId;
    this.tvLiveTimestamp = tvLiveTimestamp;
    this.tvLiveView = tvLiveView;
    this.verifyIdBtn = verifyIdBtn;
    this.viewDismissAffinityLogo = viewDismissAffinityLogo;
    this.viewDriverLicenseToolbarDividerId = viewDriverLicenseToolbarDividerId;
    this.vpDigitalId = vpDigitalId;
    this.vpDigitalIdContainer = vpDigitalIdContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root rather than the
    // parent; the parent only supplies layout params, and attaching is done by hand below so bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_driver_license, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverLicenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing view in this order; the only way out of the block without a break is the return at
    // its end.
    missingId: {
      id = R.id.btn_add_affinity_logo;
      // The generic result is assigned straight to Button; a view with this id but of an unrelated
      // type would throw ClassCastException here rather than yield null.
      Button btnAddAffinityLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAffinityLogo == null) {
        break missingId;
      }

      id = R.id.compose_bottom_sheet;
      ComposeView composeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (composeBottomSheet == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout; the constructor call
      // below casts the same object again for rootView.
      CoordinatorLayout coordinatorLicenseId = (CoordinatorLayout) rootView;

      id = R.id.drivingLicenseOriginalLayout;
      ConstraintLayout drivingLicenseOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseOriginalLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frame_driver_license_id;
      FrameLayout frameDriverLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (frameDriverLicenseId == null) {
        break missingId;
      }

      id = R.id.layout_driver_license_no_data_id;
      View layoutDriverLicenseNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverLicenseNoDataId == null) {
        break missingId;
      }
      // The include's own root is passed in, so the nested binding resolves its ids only inside
      // that subtree.
      NoDocumentFoundBinding binding_layoutDriverLicenseNoDataId = NoDocumentFoundBinding.bind(layoutDriverLicenseNoDataId);

      id = R.id.layout_driver_license_progress_id;
      View layoutDriverLicenseProgressId = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverLicenseProgressId == null) {
        break missingId;
      }
      ProgressLytBinding binding_layoutDriverLicenseProgressId = ProgressLytBinding.bind(layoutDriverLicenseProgressId);

      id = R.id.live_view_row;
      LinearLayout liveViewRow = ViewBindings.findChildViewById(rootView, id);
      if (liveViewRow == null) {
        break missingId;
      }

      id = R.id.pulse_dot;
      View pulseDot = ViewBindings.findChildViewById(rootView, id);
      if (pulseDot == null) {
        break missingId;
      }

      id = R.id.tlIndicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_driver_license_id;
      View toolbarDriverLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDriverLicenseId == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarDriverLicenseId = MaterialToolbarBinding.bind(toolbarDriverLicenseId);

      id = R.id.tvBackOfId;
      TextView tvBackOfId = ViewBindings.findChildViewById(rootView, id);
      if (tvBackOfId == null) {
        break missingId;
      }

      id = R.id.tvFilteredId;
      TextView tvFilteredId = ViewBindings.findChildViewById(rootView, id);
      if (tvFilteredId == null) {
        break missingId;
      }

      id = R.id.tv_live_timestamp;
      TextView tvLiveTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_live_view;
      TextView tvLiveView = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveView == null) {
        break missingId;
      }

      id = R.id.verify_id_btn;
      MaterialButton verifyIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyIdBtn == null) {
        break missingId;
      }

      id = R.id.viewDismissAffinityLogo;
      FrameLayout viewDismissAffinityLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewDismissAffinityLogo == null) {
        break missingId;
      }

      id = R.id.view_driver_license_toolbar_divider_id;
      View viewDriverLicenseToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverLicenseToolbarDividerId == null) {
        break missingId;
      }

      id = R.id.vpDigitalId;
      ViewPager vpDigitalId = ViewBindings.findChildViewById(rootView, id);
      if (vpDigitalId == null) {
        break missingId;
      }

      id = R.id.vpDigitalId_container;
      FrameLayout vpDigitalIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpDigitalIdContainer == null) {
        break missingId;
      }

      return new ActivityDriverLicenseBinding((CoordinatorLayout) rootView, btnAddAffinityLogo,
          composeBottomSheet, coordinatorLicenseId, drivingLicenseOriginalLayout, emptyView,
          frameDriverLicenseId, binding_layoutDriverLicenseNoDataId,
          binding_layoutDriverLicenseProgressId, liveViewRow, pulseDot, tlIndicator,
          binding_toolbarDriverLicenseId, tvBackOfId, tvFilteredId, tvLiveTimestamp, tvLiveView,
          verifyIdBtn, viewDismissAffinityLogo, viewDriverLicenseToolbarDividerId, vpDigitalId,
          vpDigitalIdContainer);
    }
    // Example: if tv_live_timestamp is absent, id still holds R.id.tv_live_timestamp at the break,
    // and the message ends with a resource name of the form package:id/tv_live_timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
