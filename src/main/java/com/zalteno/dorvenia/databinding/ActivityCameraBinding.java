/*
 * Binds the activity_camera layout, whose root is a CoordinatorLayout holding a FrameLayout with
 * ID container. bind looks that child up by ID and throws a NullPointerException naming it when it
 * is absent.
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

import com.zalteno.dorvenia.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * This is the same object as rootView; the layout gives its root this ID, so the field is filled
   * from the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorCameraId;

  private ActivityCameraBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinatorCameraId) {
    this.rootView = rootView;
    this.container = container;
    this.coordinatorCameraId = coordinatorCameraId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast rather than searched, since this ID belongs to the root itself; a root of
      // another type would throw a ClassCastException here.
      CoordinatorLayout coordinatorCameraId = (CoordinatorLayout) rootView;

      return new ActivityCameraBinding((CoordinatorLayout) rootView, container,
          coordinatorCameraId);
    }
    // Only container is looked up, so this message can only name that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
