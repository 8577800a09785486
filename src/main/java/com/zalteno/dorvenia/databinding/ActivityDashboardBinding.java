/*
 * Binds the activity_dashboard layout: a CoordinatorLayout root with a ComposeView, a
 * ConstraintLayout, a FrameLayout and a plain View found by ID beneath it. inflate builds the view
 * tree and hands the root to bind, which checks the four looked-up children in order and throws on
 * the first one that is absent. The root itself fills two fields, rootView and
 * coordinatorServicesId, so both refer to the same object.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView bottomNavigationDashboardId;

  @NonNull
  public final ConstraintLayout clDashboardLayout;

  /**
   * Set from the root view in bind rather than from a lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorServicesId;

  @NonNull
  public final FrameLayout frameDashboardContentId;

  @NonNull
  public final View viewDashboardDividerId;

  private ActivityDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView bottomNavigationDashboardId,
      @NonNull ConstraintLayout clDashboardLayout,
      @NonNull CoordinatorLayout coordinatorServicesId,
      @NonNull FrameLayout frameDashboardContentId, @NonNull View viewDashboardDividerId) {
    this.rootView = rootView;
    this.bottomNavigationDashboardId = bottomNavigationDashboardId;
    this.clDashboardLayout = clDashboardLayout;
    this.coordinatorServicesId = coordinatorServicesId;
    this.frameDashboardContentId = frameDashboardContentId;
    this.viewDashboardDividerId = viewDashboardDividerId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. The view gets a parent only through addView
    // when attachToParent is true, and a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_navigation_dashboard_id;
      ComposeView bottomNavigationDashboardId = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationDashboardId == null) {
        break missingId;
      }

      id = R.id.clDashboardLayout;
      ConstraintLayout clDashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDashboardLayout == null) {
        break missingId;
      }

      // This field has no lookup and no null check: the root is cast directly, so it can never be
      // the ID named in the exception. A root of another type throws ClassCastException at this
      // step, before the remaining lookups run.
      CoordinatorLayout coordinatorServicesId = (CoordinatorLayout) rootView;

      id = R.id.frame_dashboard_content_id;
      FrameLayout frameDashboardContentId = ViewBindings.findChildViewById(rootView, id);
      if (frameDashboardContentId == null) {
        break missingId;
      }

      id = R.id.view_dashboard_divider_id;
      View viewDashboardDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewDashboardDividerId == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((CoordinatorLayout) rootView,
          bottomNavigationDashboardId, clDashboardLayout, coordinatorServicesId,
          frameDashboardContentId, viewDashboardDividerId);
    }
    // For instance, if only frame_dashboard_content_id is absent, the ComposeView and
    // ConstraintLayout lookups succeed, id is left at frame_dashboard_content_id, and the divider
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
