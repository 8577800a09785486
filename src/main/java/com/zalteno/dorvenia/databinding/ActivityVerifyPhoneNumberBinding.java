/*
 * Binds the verify-phone-number screen: a ConstraintLayout root holding a divider, an included
 * forgot-password-reset layout and an included toolbar. bind finds each view by id in a fixed
 * order and wraps the two included layouts in their own binding classes. If an id is not found, it
 * throws a NullPointerException naming the first missing one. The inflate overloads inflate the
 * layout and delegate to bind.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityVerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A nested binding for the included layout, so its inner views are reached through this field's
   * own fields rather than by lookups in this class.
   */
  @NonNull
  public final FragmentForgotPasswordResetBinding fragmentForgotPasswordReset;

  @NonNull
  public final MaterialToolbarBinding tbVerifyPhoneNumber;

  private ActivityVerifyPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider,
      @NonNull FragmentForgotPasswordResetBinding fragmentForgotPasswordReset,
      @NonNull MaterialToolbarBinding tbVerifyPhoneNumber) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentForgotPasswordReset = fragmentForgotPasswordReset;
    this.tbVerifyPhoneNumber = tbVerifyPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_phone_number, parent, false);
    // parent must be non-null when attachToParent is true; the root is attached before bind runs,
    // so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragmentForgotPasswordReset;
      // Found as a plain View because it is the root of an included layout; the nested bind below
      // turns it into a typed binding before the toolbar lookup runs.
      View fragmentForgotPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForgotPasswordReset == null) {
        break missingId;
      }
      FragmentForgotPasswordResetBinding binding_fragmentForgotPasswordReset = FragmentForgotPasswordResetBinding.bind(fragmentForgotPasswordReset);

      id = R.id.tbVerifyPhoneNumber;
      View tbVerifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tbVerifyPhoneNumber == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_tbVerifyPhoneNumber = MaterialToolbarBinding.bind(tbVerifyPhoneNumber);

      return new ActivityVerifyPhoneNumberBinding((ConstraintLayout) rootView, divider,
          binding_fragmentForgotPasswordReset, binding_tbVerifyPhoneNumber);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
