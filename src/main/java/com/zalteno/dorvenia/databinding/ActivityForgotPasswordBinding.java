/*
 * Gives typed, direct access to the views of the activity_forgot_password layout, so callers need
 * no repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id in a fixed order, wraps the included toolbar view in
 * its own MaterialToolbarBinding, and hands everything to the private constructor. Because bind
 * throws on the first absent view, every field of an instance is non-null and all of them point
 * into one view tree. The root kept in rootView and returned by getRoot is the same object as
 * coordinatorForgotPasswordId.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this from the cast root rather than from a child lookup, so it and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout coordinatorForgotPasswordId;

  @NonNull
  public final FrameLayout forgotPasswordFrameLayout;

  @NonNull
  public final ScrollView forgotPasswordScrollView;

  @NonNull
  public final TextView tabRequest;

  @NonNull
  public final TextView tabReset;

  @NonNull
  public final TextView tabValidate;

  @NonNull
  public final ConstraintLayout tlAccountRecovery;

  /**
   * Wraps the included toolbar view; that layout's own children are reached through this nested
   * binding, not through fields here.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarForgotPasswordFlow;

  @NonNull
  public final TextView tvAccountRecoveryTitle;

  @NonNull
  public final View viewForgotPasswordToolbarDividerId;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets all fields be
   * declared non-null.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorForgotPasswordId,
      @NonNull FrameLayout forgotPasswordFrameLayout, @NonNull ScrollView forgotPasswordScrollView,
      @NonNull TextView tabRequest, @NonNull TextView tabReset, @NonNull TextView tabValidate,
      @NonNull ConstraintLayout tlAccountRecovery,
      @NonNull MaterialToolbarBinding toolbarForgotPasswordFlow,
      @NonNull TextView tvAccountRecoveryTitle,
      @NonNull View viewForgotPasswordToolbarDividerId) {
    this.rootView = rootView;
    this.coordinatorForgotPasswordId = coordinatorForgotPasswordId;
    this.forgotPasswordFrameLayout = forgotPasswordFrameLayout;
    this.forgotPasswordScrollView = forgotPasswordScrollView;
    this.tabRequest = tabRequest;
    this.tabReset = tabReset;
    this.tabValidate = tabValidate;
    this.tlAccountRecovery = tlAccountRecovery;
    this.toolbarForgotPasswordFlow = toolbarForgotPasswordFlow;
    this.tvAccountRecoveryTitle = tvAccountRecoveryTitle;
    this.viewForgotPasswordToolbarDividerId = viewForgotPasswordToolbarDividerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no LayoutParams from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the inflated root rather than parent,
    // which is what bind needs; a non-null parent still supplies LayoutParams. When attachToParent
    // is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, reported below.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // id that was not found; only the first missing view in this order is reported.
    missingId: {
      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout coordinatorForgotPasswordId = (ConstraintLayout) rootView;

      id = R.id.forgotPasswordFrameLayout;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. A view with the id but of another type throws ClassCastException on assignment instead
      // of taking the missing-id path.
      FrameLayout forgotPasswordFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordFrameLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordScrollView;
      ScrollView forgotPasswordScrollView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordScrollView == null) {
        break missingId;
      }

      id = R.id.tabRequest;
      TextView tabRequest = ViewBindings.findChildViewById(rootView, id);
      if (tabRequest == null) {
        break missingId;
      }

      id = R.id.tabReset;
      TextView tabReset = ViewBindings.findChildViewById(rootView, id);
      if (tabReset == null) {
        break missingId;
      }

      id = R.id.tabValidate;
      TextView tabValidate = ViewBindings.findChildViewById(rootView, id);
      if (tabValidate == null) {
        break missingId;
      }

      id = R.id.tlAccountRecovery;
      ConstraintLayout tlAccountRecovery = ViewBindings.findChildViewById(rootView, id);
      if (tlAccountRecovery == null) {
        break missingId;
      }

      id = R.id.toolbarForgotPasswordFlow;
      View toolbarForgotPasswordFlow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForgotPasswordFlow == null) {
        break missingId;
      }
      // The included toolbar is bound before the remaining lookups, so an exception from this call
      // propagates ahead of any later missing view.
      MaterialToolbarBinding binding_toolbarForgotPasswordFlow = MaterialToolbarBinding.bind(toolbarForgotPasswordFlow);

      id = R.id.tvAccountRecoveryTitle;
      TextView tvAccountRecoveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRecoveryTitle == null) {
        break missingId;
      }

      id = R.id.view_forgot_password_toolbar_divider_id;
      View viewForgotPasswordToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewForgotPasswordToolbarDividerId == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and coordinatorForgotPasswordId is the same
      // object.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView,
          coordinatorForgotPasswordId, forgotPasswordFrameLayout, forgotPasswordScrollView,
          tabRequest, tabReset, tabValidate, tlAccountRecovery, binding_toolbarForgotPasswordFlow,
          tvAccountRecoveryTitle, viewForgotPasswordToolbarDividerId);
    }
    // getResourceName returns the package:type/entry form; for example, a missing tabReset gives
    // "Missing required view with ID: <package>:id/tabReset".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
