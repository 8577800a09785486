/*
 * Holds typed references to the views of the fragment_verify_login_mfa layout, so callers reach
 * them without repeated id lookups. Both inflate overloads load the layout and hand its root to
 * bind. bind can also be called on a root inflated elsewhere. It finds twelve views by id under
 * the root and passes them, with the root, to the private constructor. Every field is final and
 * set once at construction. If any of the twelve views is absent, bind throws instead of returning
 * a partly filled binding.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalteno.dorvenia.R;

public final class FragmentVerifyLoginMfaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSubmitMfa;

  @NonNull
  public final ConstraintLayout coordinatorVerifyLoginMfa;

  @NonNull
  public final TextInputEditText etVerifyLoginMFA;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar pbVerifyOtp;

  @NonNull
  public final TextInputLayout tilVerifyLoginMFA;

  @NonNull
  public final TextView tvLoginHeader;

  @NonNull
  public final Button tvResendPasscode;

  @NonNull
  public final TextView tvVerifyLoginMfaHeader;

  @NonNull
  public final TextView tvVerifyLoginMfaSubHeader;

  @NonNull
  public final TextView tvVerifyLoginMfaSubHeader1;

  @NonNull
  public final View viewLoginToolbarDividerId;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before it is stored here.
   */
  private FragmentVerifyLoginMfaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSubmitMfa, @NonNull ConstraintLayout coordinatorVerifyLoginMfa,
      @NonNull TextInputEditText etVerifyLoginMFA, @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar pbVerifyOtp, @NonNull TextInputLayout tilVerifyLoginMFA,
      @NonNull TextView tvLoginHeader, @NonNull Button tvResendPasscode,
      @NonNull TextView tvVerifyLoginMfaHeader, @NonNull TextView tvVerifyLoginMfaSubHeader,
      @NonNull TextView tvVerifyLoginMfaSubHeader1, @NonNull View viewLoginToolbarDividerId) {
    this.rootView = rootView;
    this.btSubmitMfa = btSubmitMfa;
    this.coordinatorVerifyLoginMfa = coordinatorVerifyLoginMfa;
    this.etVerifyLoginMFA = etVerifyLoginMFA;
    this.mainLayout = mainLayout;
    this.pbVerifyOtp = pbVerifyOtp;
    this.tilVerifyLoginMFA = tilVerifyLoginMFA;
    this.tvLoginHeader = tvLoginHeader;
    this.tvResendPasscode = tvResendPasscode;
    this.tvVerifyLoginMfaHeader = tvVerifyLoginMfaHeader;
    this.tvVerifyLoginMfaSubHeader = tvVerifyLoginMfaSubHeader;
    this.tvVerifyLoginMfaSubHeader1 = tvVerifyLoginMfaSubHeader1;
    this.viewLoginToolbarDividerId = viewLoginToolbarDividerId;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which holds because bind casts the
   * root to that class before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyLoginMfaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to resolve against, so use the
    // three-argument form when the result will go inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyLoginMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout attributes resolve, but never attached: with
    // attachment, LayoutInflater would return the parent, and bind needs this layout's own root.
    View root = inflater.inflate(R.layout.fragment_verify_login_mfa, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must pass a parent
      // whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated root into a binding; this is the only path to the constructor.
   */
  @NonNull
  public static FragmentVerifyLoginMfaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skips the constructor call and falls to the
    // throw below. Lookups run in field order, so only the first missing view is reported, and
    // later ones are never checked.
    missingId: {
      id = R.id.btSubmitMfa;
      // The generic lookup result is cast to the declared variable type at this assignment, so a
      // view of a different class under this id throws ClassCastException here rather than
      // breaking out.
      MaterialButton btSubmitMfa = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitMfa == null) {
        break missingId;
      }

      id = R.id.coordinatorVerifyLoginMfa;
      ConstraintLayout coordinatorVerifyLoginMfa = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorVerifyLoginMfa == null) {
        break missingId;
      }

      id = R.id.etVerifyLoginMFA;
      TextInputEditText etVerifyLoginMFA = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyLoginMFA == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pbVerifyOtp;
      ProgressBar pbVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (pbVerifyOtp == null) {
        break missingId;
      }

      id = R.id.tilVerifyLoginMFA;
      TextInputLayout tilVerifyLoginMFA = ViewBindings.findChildViewById(rootView, id);
      if (tilVerifyLoginMFA == null) {
        break missingId;
      }

      id = R.id.tvLoginHeader;
      TextView tvLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHeader == null) {
        break missingId;
      }

      id = R.id.tvResendPasscode;
      Button tvResendPasscode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendPasscode == null) {
        break missingId;
      }

      id = R.id.tvVerifyLoginMfaHeader;
      TextView tvVerifyLoginMfaHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyLoginMfaHeader == null) {
        break missingId;
      }

      id = R.id.tvVerifyLoginMfaSubHeader;
      TextView tvVerifyLoginMfaSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyLoginMfaSubHeader == null) {
        break missingId;
      }

      id = R.id.tvVerifyLoginMfaSubHeader1;
      TextView tvVerifyLoginMfaSubHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyLoginMfaSubHeader1 == null) {
        break missingId;
      }

      // The resource name differs from the field name, so a missing divider shows up in the
      // message as view_login_toolbar_divider_id, not viewLoginToolbarDividerId.
      id = R.id.view_login_toolbar_divider_id;
      View viewLoginToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginToolbarDividerId == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root class
      // throws ClassCastException even when all twelve children were found.
      return new FragmentVerifyLoginMfaBinding((ConstraintLayout) rootView, btSubmitMfa,
          coordinatorVerifyLoginMfa, etVerifyLoginMFA, mainLayout, pbVerifyOtp, tilVerifyLoginMFA,
          tvLoginHeader, tvResendPasscode, tvVerifyLoginMfaHeader, tvVerifyLoginMfaSubHeader,
          tvVerifyLoginMfaSubHeader1, viewLoginToolbarDividerId);
    }
    // Reached only through a break, while id still holds the lookup that failed. For example, if
    // etVerifyLoginMFA is absent, the first two lookups succeed and id is R.id.etVerifyLoginMFA,
    // so the message ends with a name of the form package:id/etVerifyLoginMFA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
