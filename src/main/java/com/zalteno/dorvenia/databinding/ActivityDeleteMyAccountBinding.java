/*
 * Binds the activity_delete_my_account layout: a ConstraintLayout root with a submit button, a
 * password field inside its TextInputLayout, a progress bar inside a LinearLayout, a text view, a
 * plain View and an included toolbar. inflate builds the view tree and passes the root to bind,
 * which finds each child in a fixed order and throws naming the first missing ID. The toolbar is
 * held as a nested MaterialToolbarBinding rather than as a view, so its own children are reached
 * through that object. Every field is final and is set once in the private constructor.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalteno.dorvenia.R;

public final class ActivityDeleteMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmitDeleteMyAccount;

  @NonNull
  public final TextInputEditText etDeleteMyAccountPassword;

  @NonNull
  public final LinearLayout llPbDeleteAccount;

  @NonNull
  public final ProgressBar pbRegisterCreateAnAccountId;

  @NonNull
  public final TextInputLayout tilDeleteMyAccountPassword;

  /**
   * This is not a View. It wraps the included toolbar layout, so callers reach the toolbar's
   * children through this binding.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarDeleteAccount;

  @NonNull
  public final TextView tvDeleteMyAccount;

  @NonNull
  public final View viewDriverDeleteAccount;

  private ActivityDeleteMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSubmitDeleteMyAccount, @NonNull TextInputEditText etDeleteMyAccountPassword,
      @NonNull LinearLayout llPbDeleteAccount, @NonNull ProgressBar pbRegisterCreateAnAccountId,
      @NonNull TextInputLayout tilDeleteMyAccountPassword,
      @NonNull MaterialToolbarBinding toolbarDeleteAccount, @NonNull TextView tvDeleteMyAccount,
      @NonNull View viewDriverDeleteAccount) {
    this.rootView = rootView;
    this.btSubmitDeleteMyAccount = btSubmitDeleteMyAccount;
    this.etDeleteMyAccountPassword = etDeleteMyAccountPassword;
    this.llPbDeleteAccount = llPbDeleteAccount;
    this.pbRegisterCreateAnAccountId = pbRegisterCreateAnAccountId;
    this.tilDeleteMyAccountPassword = tilDeleteMyAccountPassword;
    this.toolbarDeleteAccount = toolbarDeleteAccount;
    this.tvDeleteMyAccount = tvDeleteMyAccount;
    this.viewDriverDeleteAccount = viewDriverDeleteAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. The caller must add the returned root to a
   * window or container.
   */
  @NonNull
  public static ActivityDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. That root is the view bind expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_delete_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteMyAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btSubmitDeleteMyAccount;
      Button btSubmitDeleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.etDeleteMyAccountPassword;
      TextInputEditText etDeleteMyAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (etDeleteMyAccountPassword == null) {
        break missingId;
      }

      id = R.id.llPbDeleteAccount;
      LinearLayout llPbDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llPbDeleteAccount == null) {
        break missingId;
      }

      id = R.id.pb_register_create_an_account_id;
      ProgressBar pbRegisterCreateAnAccountId = ViewBindings.findChildViewById(rootView, id);
      if (pbRegisterCreateAnAccountId == null) {
        break missingId;
      }

      id = R.id.tilDeleteMyAccountPassword;
      TextInputLayout tilDeleteMyAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilDeleteMyAccountPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_delete_account;
      // Looked up as a plain View because the included layout's root is passed whole to
      // MaterialToolbarBinding.bind on the next step.
      View toolbarDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeleteAccount == null) {
        break missingId;
      }
      // Reached only once the included root is known to be non-null. Any exception thrown by the
      // nested bind is not caught here, so it propagates in place of the missing-ID message below.
      MaterialToolbarBinding binding_toolbarDeleteAccount = MaterialToolbarBinding.bind(toolbarDeleteAccount);

      id = R.id.tvDeleteMyAccount;
      TextView tvDeleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.view_driver_delete_account;
      View viewDriverDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverDeleteAccount == null) {
        break missingId;
      }

      // The constructor receives the nested toolbar binding, not the View found above, so the raw
      // include root is not kept.
      return new ActivityDeleteMyAccountBinding((ConstraintLayout) rootView,
          btSubmitDeleteMyAccount, etDeleteMyAccountPassword, llPbDeleteAccount,
          pbRegisterCreateAnAccountId, tilDeleteMyAccountPassword, binding_toolbarDeleteAccount,
          tvDeleteMyAccount, viewDriverDeleteAccount);
    }
    // Example: with the toolbar include present but tvDeleteMyAccount missing, the nested bind has
    // already run and id holds tvDeleteMyAccount. view_driver_delete_account is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
