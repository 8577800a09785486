/*
 * Binds the EULA dialog: a header text, a message text, and agree and disagree controls, all
 * inside a CardView that serves as both the root and the cvEulaDialog field. inflate builds
 * dialog_eula_layout and passes its root to bind. bind collects the four text views by ID and
 * throws, naming the first one it cannot find.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class DialogEulaLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Agree and disagree are held as TextViews and looked up with that type. A layout widget that is
   * not a TextView would fail the assignment with ClassCastException.
   */
  @NonNull
  public final TextView btEulaAgree;

  @NonNull
  public final TextView btEulaDisagree;

  @NonNull
  public final CardView cvEulaDialog;

  @NonNull
  public final TextView tvEulaHeader;

  @NonNull
  public final TextView tvEulaMessage;

  private DialogEulaLayoutBinding(@NonNull CardView rootView, @NonNull TextView btEulaAgree,
      @NonNull TextView btEulaDisagree, @NonNull CardView cvEulaDialog,
      @NonNull TextView tvEulaHeader, @NonNull TextView tvEulaMessage) {
    this.rootView = rootView;
    this.btEulaAgree = btEulaAgree;
    this.btEulaDisagree = btEulaDisagree;
    this.cvEulaDialog = cvEulaDialog;
    this.tvEulaHeader = tvEulaHeader;
    this.tvEulaMessage = tvEulaMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEulaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_eula_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEulaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btEulaAgree;
      TextView btEulaAgree = ViewBindings.findChildViewById(rootView, id);
      if (btEulaAgree == null) {
        break missingId;
      }

      id = R.id.btEulaDisagree;
      TextView btEulaDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btEulaDisagree == null) {
        break missingId;
      }

      // The card is the root itself, so it is taken by cast rather than a child search and has no
      // missing-ID check. cvEulaDialog and getRoot() return the same object. A root that is not a
      // CardView fails here with ClassCastException.
      CardView cvEulaDialog = (CardView) rootView;

      id = R.id.tvEulaHeader;
      TextView tvEulaHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEulaHeader == null) {
        break missingId;
      }

      id = R.id.tvEulaMessage;
      TextView tvEulaMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEulaMessage == null) {
        break missingId;
      }

      return new DialogEulaLayoutBinding((CardView) rootView, btEulaAgree, btEulaDisagree,
          cvEulaDialog, tvEulaHeader, tvEulaMessage);
    }
    // id still holds whichever of the four text-view IDs failed, because each is assigned just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
