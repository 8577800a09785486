/*
 * Gives typed access to the views of the fragment_forgot_password_request layout. inflate builds
 * the view tree and hands it to bind. bind looks up five views by id under the root and builds an
 * instance only when all of them are found. getRoot returns the ConstraintLayout that was bound,
 * so a fragment can return it as its view and reach its button, field and labels through the
 * public fields.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalteno.dorvenia.R;

/**
 * Each public field is non-null once an instance exists, because bind throws instead of building
 * one while any of these views is missing.
 */
public final class FragmentForgotPasswordRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSendRequest;

  @NonNull
  public final TextInputEditText etForgotPasswordUsername;

  @NonNull
  public final LinearLayout llForgotPasswordRequest;

  @NonNull
  public final TextInputLayout tilForgotPasswordUsername;

  @NonNull
  public final TextView tvForgotPasswordCancel;

  /**
   * Private, so instances come only from bind, directly or through inflate, which keeps the
   * non-null rule on every field.
   */
  private FragmentForgotPasswordRequestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSendRequest, @NonNull TextInputEditText etForgotPasswordUsername, @NonNull LinearLayout llForgotPasswordRequest, @NonNull TextInputLayout tilForgotPasswordUsername, @NonNull TextView tvForgotPasswordCancel) {
    this.rootView = rootView;
    this.btSendRequest = btSendRequest;
    this.etForgotPasswordUsername = etForgotPasswordUsername;
    this.llForgotPasswordRequest = llForgotPasswordRequest;
    this.tilForgotPasswordUsername = tilForgotPasswordUsername;
    this.tvForgotPasswordCancel = tvForgotPasswordCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout params and is never attached by
    // the inflater. It is added by hand when attachToParent is true, so bind receives the inflated
    // root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each check leaves this block at the first null, with id still naming that view; views later
    // in the order are not looked up.
    missingId: {
      id = R.id.btSendRequest;
      Button btSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btSendRequest == null) {
        break missingId;
      }

      id = R.id.etForgotPasswordUsername;
      TextInputEditText etForgotPasswordUsername = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPasswordUsername == null) {
        break missingId;
      }

      id = R.id.llForgotPasswordRequest;
      LinearLayout llForgotPasswordRequest = ViewBindings.findChildViewById(rootView, id);
      if (llForgotPasswordRequest == null) {
        break missingId;
      }

      id = R.id.tilForgotPasswordUsername;
      TextInputLayout tilForgotPasswordUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilForgotPasswordUsername == null) {
        break missingId;
      }

      id = R.id.tvForgotPasswordCancel;
      TextView tvForgotPasswordCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordCancel == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new FragmentForgotPasswordRequestBinding((ConstraintLayout) rootView, btSendRequest, etForgotPasswordUsername, llForgotPasswordRequest, tilForgotPasswordUsername, tvForgotPasswordCancel);
    }
    // For example, with no etForgotPasswordUsername in the tree, id still holds
    // R.id.etForgotPasswordUsername, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
