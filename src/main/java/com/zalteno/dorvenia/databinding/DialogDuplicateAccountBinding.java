/*
 * Exposes the duplicate-account dialog as six typed fields: three text paragraphs and three
 * buttons under a ConstraintLayout root. inflate builds dialog_duplicate_account and passes its
 * root to bind. bind searches that root's descendants by ID in a fixed order and builds the
 * binding only after all six are found. An absent view ends the search, and bind throws with that
 * view's resource name, so a returned binding never has a null field.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class DialogDuplicateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button duplicateAccountCreateAccount;

  @NonNull
  public final TextView duplicateAccountParagraph1;

  @NonNull
  public final TextView duplicateAccountParagraph2;

  @NonNull
  public final TextView duplicateAccountParagraph3;

  @NonNull
  public final Button duplicateAccountRecoverPassword;

  @NonNull
  public final Button duplicateAccountRecoverUsername;

  private DialogDuplicateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button duplicateAccountCreateAccount, @NonNull TextView duplicateAccountParagraph1,
      @NonNull TextView duplicateAccountParagraph2, @NonNull TextView duplicateAccountParagraph3,
      @NonNull Button duplicateAccountRecoverPassword,
      @NonNull Button duplicateAccountRecoverUsername) {
    this.rootView = rootView;
    this.duplicateAccountCreateAccount = duplicateAccountCreateAccount;
    this.duplicateAccountParagraph1 = duplicateAccountParagraph1;
    this.duplicateAccountParagraph2 = duplicateAccountParagraph2;
    this.duplicateAccountParagraph3 = duplicateAccountParagraph3;
    this.duplicateAccountRecoverPassword = duplicateAccountRecoverPassword;
    this.duplicateAccountRecoverUsername = duplicateAccountRecoverUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuplicateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching; the caller decides
    // where the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuplicateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout's root, not parent, for bind
    // to search. Attaching, when requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.dialog_duplicate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuplicateAccountBinding bind(@NonNull View rootView) {
    // Lookups run in field order: the create-account button, paragraphs 1 to 3, then the
    // recover-password and recover-username buttons. If several are missing, the earliest in that
    // order is named in the exception.
    int id;
    missingId: {
      id = R.id.duplicate_account_create_account;
      // findChildViewById is generic and typed by this assignment. If the ID exists but belongs to
      // a view of another class, the result is a ClassCastException, not the missing-ID error.
      Button duplicateAccountCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (duplicateAccountCreateAccount == null) {
        break missingId;
      }

      id = R.id.duplicate_account_paragraph_1;
      TextView duplicateAccountParagraph1 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateAccountParagraph1 == null) {
        break missingId;
      }

      id = R.id.duplicate_account_paragraph_2;
      TextView duplicateAccountParagraph2 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateAccountParagraph2 == null) {
        break missingId;
      }

      id = R.id.duplicate_account_paragraph_3;
      TextView duplicateAccountParagraph3 = ViewBindings.findChildViewById(rootView, id);
      if (duplicateAccountParagraph3 == null) {
        break missingId;
      }

      id = R.id.duplicate_account_recover_password;
      Button duplicateAccountRecoverPassword = ViewBindings.findChildViewById(rootView, id);
      if (duplicateAccountRecoverPassword == null) {
        break missingId;
      }

      id = R.id.duplicate_account_recover_username;
      Button duplicateAccountRecoverUsername = ViewBindings.findChildViewById(rootView, id);
      if (duplicateAccountRecoverUsername == null) {
        break missingId;
      }

      return new DialogDuplicateAccountBinding((ConstraintLayout) rootView,
          duplicateAccountCreateAccount, duplicateAccountParagraph1, duplicateAccountParagraph2,
          duplicateAccountParagraph3, duplicateAccountRecoverPassword,
          duplicateAccountRecoverUsername);
    }
    // Reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
