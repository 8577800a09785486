/*
 * Binds the toolbar layout's back image and its title and subtitle text views to typed fields, and
 * exposes the Toolbar root both through getRoot and as toolbarId. inflate builds the tree from
 * R.layout.toolbar_title, optionally adds it to a parent, and passes the root to bind. bind
 * resolves the children in a fixed order and throws on the first one absent, so a returned
 * instance has every field set.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final Toolbar toolbarId;

  @NonNull
  public final TextView tvSubTitleId;

  @NonNull
  public final TextView tvTitleId;

  private ToolbarTitleBinding(@NonNull Toolbar rootView, @NonNull ImageView imgBackId,
      @NonNull Toolbar toolbarId, @NonNull TextView tvSubTitleId, @NonNull TextView tvTitleId) {
    this.rootView = rootView;
    this.imgBackId = imgBackId;
    this.toolbarId = toolbarId;
    this.tvSubTitleId = tvSubTitleId;
    this.tvTitleId = tvTitleId;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the toolbar rather than parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Checks run as img_back_id, then tv_sub_title_id, then tv_title_id. If both text views are
    // missing, only the subtitle's id is reported, because the block exits at the first null.
    missingId: {
      id = R.id.img_back_id;
      ImageView imgBackId = ViewBindings.findChildViewById(rootView, id);
      if (imgBackId == null) {
        break missingId;
      }

      // The cast comes before the text-view lookups. A root that is not a Toolbar therefore fails
      // with ClassCastException before those ids are checked, even if they are missing.
      Toolbar toolbarId = (Toolbar) rootView;

      id = R.id.tv_sub_title_id;
      TextView tvSubTitleId = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleId == null) {
        break missingId;
      }

      id = R.id.tv_title_id;
      TextView tvTitleId = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleId == null) {
        break missingId;
      }

      return new ToolbarTitleBinding((Toolbar) rootView, imgBackId, toolbarId, tvSubTitleId,
          tvTitleId);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
