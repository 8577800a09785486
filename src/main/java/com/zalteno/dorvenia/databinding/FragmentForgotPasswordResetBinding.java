/*
 * Binds the fragment_forgot_password_reset layout to typed fields. inflate creates the tree. bind
 * finds the reset button, the MFA input and its layout, and the progress LinearLayout by id. It
 * returns them together with the root only if every lookup succeeds, and otherwise throws, naming
 * the first view it could not find.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalteno.dorvenia.R;

/**
 * An instance holds the root and four child views, none of them null; getRoot gives the
 * ConstraintLayout to use as the fragment's view.
 */
public final class FragmentForgotPasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btResetPassword;

  @NonNull
  public final TextInputEditText etForgotPasswordMFA;

  @NonNull
  public final LinearLayout llPbForgotPasswordMFA;

  @NonNull
  public final TextInputLayout tilForgotPasswordMFA;

  private FragmentForgotPasswordResetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btResetPassword, @NonNull TextInputEditText etForgotPasswordMFA, @NonNull LinearLayout llPbForgotPasswordMFA, @NonNull TextInputLayout tilForgotPasswordMFA) {
    this.rootView = rootView;
    this.btResetPassword = btResetPassword;
    this.etForgotPasswordMFA = etForgotPasswordMFA;
    this.llPbForgotPasswordMFA = llPbForgotPasswordMFA;
    this.tilForgotPasswordMFA = tilForgotPasswordMFA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until whoever receives it
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflated root, not parent, is what bind
    // receives; attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_forgot_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordResetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first miss jumps past the return with id pointing
    // at the absent view.
    missingId: {
      id = R.id.btResetPassword;
      Button btResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btResetPassword == null) {
        break missingId;
      }

      id = R.id.etForgotPasswordMFA;
      TextInputEditText etForgotPasswordMFA = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPasswordMFA == null) {
        break missingId;
      }

      id = R.id.llPbForgotPasswordMFA;
      LinearLayout llPbForgotPasswordMFA = ViewBindings.findChildViewById(rootView, id);
      if (llPbForgotPasswordMFA == null) {
        break missingId;
      }

      id = R.id.tilForgotPasswordMFA;
      TextInputLayout tilForgotPasswordMFA = ViewBindings.findChildViewById(rootView, id);
      if (tilForgotPasswordMFA == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new FragmentForgotPasswordResetBinding((ConstraintLayout) rootView, btResetPassword, etForgotPasswordMFA, llPbForgotPasswordMFA, tilForgotPasswordMFA);
    }
    // The resource name of the first missing view goes into the NullPointerException message, so a
    // layout missing both btResetPassword and tilForgotPasswordMFA reports only btResetPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
