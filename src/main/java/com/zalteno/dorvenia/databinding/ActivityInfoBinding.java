/*
 * Binds the activity_info layout, a RelativeLayout root holding two ImageViews, and exposes the
 * two images as final fields. inflate builds the tree and passes it to bind. bind requires both
 * images and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgInfoCloseId;

  @NonNull
  public final ImageView imgInfoId;

  private ActivityInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgInfoCloseId, @NonNull ImageView imgInfoId) {
    this.rootView = rootView;
    this.imgInfoCloseId = imgInfoCloseId;
    this.imgInfoId = imgInfoId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root only because attachToRoot is false; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both images absent, the message names
      // imgInfoCloseId.
      id = R.id.imgInfoCloseId;
      ImageView imgInfoCloseId = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoCloseId == null) {
        break missingId;
      }

      id = R.id.imgInfoId;
      ImageView imgInfoId = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoId == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // but holds both images throws ClassCastException here.
      return new ActivityInfoBinding((RelativeLayout) rootView, imgInfoCloseId, imgInfoId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
