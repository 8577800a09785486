/*
 * Binds the fragment_forgot_password_validate layout, which holds a security-code field, new and
 * confirm password fields, four requirement labels and their container, the two buttons, a resend
 * link and a progress layout. bind looks up all fifteen views by id under the root. It returns a
 * single object only when every one is present, so code reading the public fields never has to
 * check for null. inflate is a shortcut that inflates the layout and then calls bind, and getRoot
 * returns the bound ConstraintLayout.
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
 * Fields are set once in the constructor and never reassigned, so a binding stays tied to the view
 * tree it was built from.
 */
public final class FragmentForgotPasswordValidateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btValidateSecurity;

  @NonNull
  public final Button btValidateSecurityCancel;

  @NonNull
  public final TextInputEditText etConfirmNewPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etValidateSecurityCode;

  @NonNull
  public final LinearLayout llValidateProgressLayout;

  /**
   * passwordRequirement1 to passwordRequirement4 are separate TextViews, each with its own id in
   * the layout, and each is required by bind like the other views.
   */
  @NonNull
  public final TextView passwordRequirement1;

  @NonNull
  public final TextView passwordRequirement2;

  @NonNull
  public final TextView passwordRequirement3;

  @NonNull
  public final TextView passwordRequirement4;

  @NonNull
  public final LinearLayout passwordRequirementsLayout;

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilValidateSecurityCode;

  @NonNull
  public final TextView tvResendSecurityCode;

  /**
   * The parameter order matches the argument order of the call in bind; swapping two parameters of
   * the same type, such as two of the TextViews, would compile but bind the wrong views.
   */
  private FragmentForgotPasswordValidateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btValidateSecurity, @NonNull Button btValidateSecurityCancel, @NonNull TextInputEditText etConfirmNewPassword, @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etValidateSecurityCode, @NonNull LinearLayout llValidateProgressLayout, @NonNull TextView passwordRequirement1, @NonNull TextView passwordRequirement2, @NonNull TextView passwordRequirement3, @NonNull TextView passwordRequirement4, @NonNull LinearLayout passwordRequirementsLayout, @NonNull TextInputLayout tilConfirmNewPassword, @NonNull TextInputLayout tilNewPassword, @NonNull TextInputLayout tilValidateSecurityCode, @NonNull TextView tvResendSecurityCode) {
    this.rootView = rootView;
    this.btValidateSecurity = btValidateSecurity;
    this.btValidateSecurityCancel = btValidateSecurityCancel;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etValidateSecurityCode = etValidateSecurityCode;
    this.llValidateProgressLayout = llValidateProgressLayout;
    this.passwordRequirement1 = passwordRequirement1;
    this.passwordRequirement2 = passwordRequirement2;
    this.passwordRequirement3 = passwordRequirement3;
    this.passwordRequirement4 = passwordRequirement4;
    this.passwordRequirementsLayout = passwordRequirementsLayout;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilValidateSecurityCode = tilValidateSecurityCode;
    this.tvResendSecurityCode = tvResendSecurityCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout params are not built from a container here;
   * they come from wherever the caller later adds the root.
   */
  @NonNull
  public static FragmentForgotPasswordValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent below,
    // so bind always gets the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordValidateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one failure path: a null result breaks out with id
    // set to that view's id, and the code after the block turns it into an exception.
    missingId: {
      // The lookups follow the field order, so when several views are absent the error always
      // reports the earliest one in this list.
      id = R.id.btValidateSecurity;
      Button btValidateSecurity = ViewBindings.findChildViewById(rootView, id);
      if (btValidateSecurity == null) {
        break missingId;
      }

      id = R.id.btValidateSecurityCancel;
      Button btValidateSecurityCancel = ViewBindings.findChildViewById(rootView, id);
      if (btValidateSecurityCancel == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      TextInputEditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etValidateSecurityCode;
      TextInputEditText etValidateSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etValidateSecurityCode == null) {
        break missingId;
      }

      id = R.id.llValidateProgressLayout;
      LinearLayout llValidateProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llValidateProgressLayout == null) {
        break missingId;
      }

      id = R.id.passwordRequirement1;
      TextView passwordRequirement1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirement1 == null) {
        break missingId;
      }

      id = R.id.passwordRequirement2;
      TextView passwordRequirement2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirement2 == null) {
        break missingId;
      }

      id = R.id.passwordRequirement3;
      TextView passwordRequirement3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirement3 == null) {
        break missingId;
      }

      id = R.id.passwordRequirement4;
      TextView passwordRequirement4 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirement4 == null) {
        break missingId;
      }

      // passwordRequirementsLayout is looked up independently of its four requirement labels, so
      // both the container and each label must carry their own ids in the layout.
      id = R.id.passwordRequirementsLayout;
      LinearLayout passwordRequirementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsLayout == null) {
        break missingId;
      }

      id = R.id.tilConfirmNewPassword;
      TextInputLayout tilConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tilValidateSecurityCode;
      TextInputLayout tilValidateSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tilValidateSecurityCode == null) {
        break missingId;
      }

      id = R.id.tvResendSecurityCode;
      TextView tvResendSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendSecurityCode == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the root is cast to
      // ConstraintLayout, which fails with ClassCastException if the layout's root is another
      // type.
      return new FragmentForgotPasswordValidateBinding((ConstraintLayout) rootView, btValidateSecurity, btValidateSecurityCancel, etConfirmNewPassword, etNewPassword, etValidateSecurityCode, llValidateProgressLayout, passwordRequirement1, passwordRequirement2, passwordRequirement3, passwordRequirement4, passwordRequirementsLayout, tilConfirmNewPassword, tilNewPassword, tilValidateSecurityCode, tvResendSecurityCode);
    }
    // For example, if tilNewPassword is absent but every view before it is found, id still holds
    // R.id.tilNewPassword, and its full resource name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
