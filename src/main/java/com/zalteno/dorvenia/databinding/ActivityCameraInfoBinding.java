/*
 * Binds activity_camera_info, a CoordinatorLayout root that contains a toolbar. bind takes the
 * root itself as coordinatorCameraInfoId, finds the toolbar by ID and wraps it in a
 * ToolbarBinding. A missing toolbar raises a NullPointerException naming its ID.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityCameraInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorCameraInfoId;

  @NonNull
  public final ToolbarBinding toolbarCameraInfoId;

  private ActivityCameraInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorCameraInfoId,
      @NonNull ToolbarBinding toolbarCameraInfoId) {
    this.rootView = rootView;
    this.coordinatorCameraInfoId = coordinatorCameraInfoId;
    this.toolbarCameraInfoId = toolbarCameraInfoId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is set before id gets a value; Java's definite-assignment rule is still met because
      // the only break comes after id is given R.id.toolbar_camera_info_id.
      CoordinatorLayout coordinatorCameraInfoId = (CoordinatorLayout) rootView;

      id = R.id.toolbar_camera_info_id;
      View toolbarCameraInfoId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCameraInfoId == null) {
        break missingId;
      }
      // This binds the toolbar's children, so a fault inside the toolbar layout comes from
      // ToolbarBinding.bind rather than from this class's message.
      ToolbarBinding binding_toolbarCameraInfoId = ToolbarBinding.bind(toolbarCameraInfoId);

      return new ActivityCameraInfoBinding((CoordinatorLayout) rootView, coordinatorCameraInfoId,
          binding_toolbarCameraInfoId);
    }
    // This is reached only when the toolbar lookup returns null, so the message always names
    // toolbar_camera_info_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
