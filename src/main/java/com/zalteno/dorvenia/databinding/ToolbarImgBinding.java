/*
 * Binds the toolbar layout's back, FAQ and logo images to typed fields, and exposes the Toolbar
 * root both through getRoot and as toolbarId. inflate builds the tree from R.layout.toolbar_img,
 * optionally attaches it to a parent, and hands the root to bind. bind resolves each image by id
 * in order and throws on the first one absent, so a returned instance has every field set.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ToolbarImgBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final ImageView imgFaqs;

  @NonNull
  public final ImageView imgLogoId;

  @NonNull
  public final Toolbar toolbarId;

  private ToolbarImgBinding(@NonNull Toolbar rootView, @NonNull ImageView imgBackId,
      @NonNull ImageView imgFaqs, @NonNull ImageView imgLogoId, @NonNull Toolbar toolbarId) {
    this.rootView = rootView;
    this.imgBackId = imgBackId;
    this.imgFaqs = imgFaqs;
    this.imgLogoId = imgLogoId;
    this.toolbarId = toolbarId;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result as the toolbar itself even when attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarImgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is updated before each lookup so it still names the failing view after a break. For
    // example, if imgFaqs is absent, the message names R.id.imgFaqs and img_logo_id is never
    // searched.
    missingId: {
      id = R.id.img_back_id;
      ImageView imgBackId = ViewBindings.findChildViewById(rootView, id);
      if (imgBackId == null) {
        break missingId;
      }

      id = R.id.imgFaqs;
      ImageView imgFaqs = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqs == null) {
        break missingId;
      }

      id = R.id.img_logo_id;
      ImageView imgLogoId = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoId == null) {
        break missingId;
      }

      // The root is the toolbar, obtained by cast. A non-Toolbar root throws ClassCastException
      // rather than the missing-view error.
      Toolbar toolbarId = (Toolbar) rootView;

      return new ToolbarImgBinding((Toolbar) rootView, imgBackId, imgFaqs, imgLogoId, toolbarId);
    }
    // Only reached via a break; getResourceName renders the failing id as its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
