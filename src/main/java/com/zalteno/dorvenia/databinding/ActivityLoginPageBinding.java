/*
 * Gives typed access to the activity_login_page layout, whose ConstraintLayout root holds one
 * required FrameLayout. inflate builds the tree, and bind checks for flLoginPage before the
 * private constructor stores it. If the FrameLayout is absent, bind throws a NullPointerException
 * naming its ID.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityLoginPageBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout, and no other field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoginPage;

  private ActivityLoginPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoginPage) {
    this.rootView = rootView;
    this.flLoginPage = flLoginPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent below only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.flLoginPage;
      FrameLayout flLoginPage = ViewBindings.findChildViewById(rootView, id);
      if (flLoginPage == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a missing flLoginPage is reported even
      // when the root is not a ConstraintLayout.
      return new ActivityLoginPageBinding((ConstraintLayout) rootView, flLoginPage);
    }
    // For example, with flLoginPage absent, the message ends in
    // "com.zalteno.dorvenia:id/flLoginPage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
