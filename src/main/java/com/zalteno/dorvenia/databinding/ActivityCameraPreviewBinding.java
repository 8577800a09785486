/*
 * Binds activity_camera_preview: an ImageView and two TextViews under a ConstraintLayout root.
 * inflate produces the root and hands it to bind, which checks preview_img_id, then
 * tvPreviewRetakeId, then tvPreviewUsePhotoId. It either builds the binding with all three or
 * throws a NullPointerException naming the first one missing.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewImgId;

  @NonNull
  public final TextView tvPreviewRetakeId;

  @NonNull
  public final TextView tvPreviewUsePhotoId;

  private ActivityCameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewImgId, @NonNull TextView tvPreviewRetakeId,
      @NonNull TextView tvPreviewUsePhotoId) {
    this.rootView = rootView;
    this.previewImgId = previewImgId;
    this.tvPreviewRetakeId = tvPreviewRetakeId;
    this.tvPreviewUsePhotoId = tvPreviewUsePhotoId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflated root, not the parent, reaches bind; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in a fixed order, so with both TextViews missing the error names
    // tvPreviewRetakeId, because the retake check runs first.
    missingId: {
      id = R.id.preview_img_id;
      ImageView previewImgId = ViewBindings.findChildViewById(rootView, id);
      if (previewImgId == null) {
        break missingId;
      }

      id = R.id.tvPreviewRetakeId;
      TextView tvPreviewRetakeId = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewRetakeId == null) {
        break missingId;
      }

      id = R.id.tvPreviewUsePhotoId;
      TextView tvPreviewUsePhotoId = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewUsePhotoId == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, which matches the return type of
      // getRoot.
      return new ActivityCameraPreviewBinding((ConstraintLayout) rootView, previewImgId,
          tvPreviewRetakeId, tvPreviewUsePhotoId);
    }
    // getResourceName gives the ID's full package:type/entry name, and it can itself throw if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
