/*
 * Binds the fragment_camera2_basic layout under a CoordinatorLayout root: a FrameLayout, two
 * ImageViews, a plain View and an AutoFitTextureView. bind looks these up by id in that order and
 * the constructor keeps them in final fields. The inflate overloads delegate to bind. Any id
 * missing from the tree stops the lookups and raises NullPointerException with that id's resource
 * name.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;
import com.zalteno.dorvenia.ui.camera.AutoFitTextureView;

public final class FragmentCamera2BasicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout control;

  @NonNull
  public final ImageView imgCameraCloseId;

  @NonNull
  public final ImageView imgCameraInfoId;

  /**
   * Typed only as View, so any class under this id is accepted; callers needing a subclass must
   * cast.
   */
  @NonNull
  public final View picture;

  /**
   * Declared with the app's own AutoFitTextureView class, so the layout must use that class or a
   * subclass for this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoFitTextureView texture;

  private FragmentCamera2BasicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout control, @NonNull ImageView imgCameraCloseId,
      @NonNull ImageView imgCameraInfoId, @NonNull View picture,
      @NonNull AutoFitTextureView texture) {
    this.rootView = rootView;
    this.control = control;
    this.imgCameraCloseId = imgCameraCloseId;
    this.imgCameraInfoId = imgCameraInfoId;
    this.picture = picture;
    this.texture = texture;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCamera2BasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamera2BasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; attaching happens separately below, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_camera2_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamera2BasicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the code after this block, with id still holding the id just
    // searched; for example, a missing picture view leaves id at R.id.picture and texture is never
    // looked up.
    missingId: {
      id = R.id.control;
      FrameLayout control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.img_camera_close_id;
      ImageView imgCameraCloseId = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraCloseId == null) {
        break missingId;
      }

      id = R.id.img_camera_info_id;
      ImageView imgCameraInfoId = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraInfoId == null) {
        break missingId;
      }

      id = R.id.picture;
      View picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.texture;
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // five lookups succeeded.
      return new FragmentCamera2BasicBinding((CoordinatorLayout) rootView, control,
          imgCameraCloseId, imgCameraInfoId, picture, texture);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
