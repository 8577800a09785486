/*
 * Binds the progress_lyt layout: a ConstraintLayout root holding two empty-state TextViews and a
 * ProgressBar. bind looks up the three children by ID in order and throws naming the first missing
 * one. The root itself fills both rootView and progressBarLyt, so those two fields refer to the
 * same view.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ProgressLytBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateMsg;

  @NonNull
  public final TextView emptyStateSecondaryMsg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by ID; bind assigns the root view itself, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout progressBarLyt;

  private ProgressLytBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyStateMsg,
      @NonNull TextView emptyStateSecondaryMsg, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressBarLyt) {
    this.rootView = rootView;
    this.emptyStateMsg = emptyStateMsg;
    this.emptyStateSecondaryMsg = emptyStateSecondaryMsg;
    this.progressBar = progressBar;
    this.progressBarLyt = progressBarLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.progress_lyt, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLytBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several views are absent; the
      // primary message is checked first.
      id = R.id.empty_state_msg;
      TextView emptyStateMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMsg == null) {
        break missingId;
      }

      id = R.id.empty_state_secondary_msg;
      TextView emptyStateSecondaryMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSecondaryMsg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This is a cast of the root rather than a search, so it cannot trigger the missing-ID path;
      // a non-ConstraintLayout root throws ClassCastException instead.
      ConstraintLayout progressBarLyt = (ConstraintLayout) rootView;

      return new ProgressLytBinding((ConstraintLayout) rootView, emptyStateMsg, emptyStateSecondaryMsg, progressBar, progressBarLyt);
    }
    // Reached only after a break, with id set to the failed lookup; for example, a missing
    // ProgressBar reports the progressBar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
