/*
 * Holds typed references to the delete-account dialog's cancel button, delete button and message
 * text, all found under a ConstraintLayout root. inflate builds dialog_delete_my_account and hands
 * its root to bind; bind can also be called on an existing view. Once a binding is returned, every
 * field is non-null, because a missing view makes bind throw instead.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalteno.dorvenia.R;

public final class DialogDeleteMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final MaterialButton btDeleteMyAccount;

  @NonNull
  public final TextView tvDeleteMyAccountMsg;

  private DialogDeleteMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull MaterialButton btDeleteMyAccount,
      @NonNull TextView tvDeleteMyAccountMsg) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDeleteMyAccount = btDeleteMyAccount;
    this.tvDeleteMyAccountMsg = tvDeleteMyAccountMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attach set to false, so the root
    // comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent without adding it. The root is added by hand only when asked, so bind always
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_delete_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMyAccountBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so a break leaves it holding the first missing ID,
    // checked in field order, for the error message.
    int id;
    missingId: {
      id = R.id.btCancel;
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btDeleteMyAccount;
      MaterialButton btDeleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.tvDeleteMyAccountMsg;
      TextView tvDeleteMyAccountMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMyAccountMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even when all three children were found.
      return new DialogDeleteMyAccountBinding((ConstraintLayout) rootView, btCancel,
          btDeleteMyAccount, tvDeleteMyAccountMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
