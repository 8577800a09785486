/*
 * Binds the item_faq layout, keeping a final reference to its single title TextView beside the
 * ConstraintLayout root. inflate loads the layout and passes the root to bind. bind returns a
 * binding only when the title view is found under that root; otherwise it throws with the title's
 * resource name.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFaqTitleId;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFaqTitleId) {
    this.rootView = rootView;
    this.tvFaqTitleId = tvFaqTitleId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against; the
    // three-argument overload gives them a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind sees this layout's root; when attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one lookup, so any throw below names tvFaqTitleId.
    missingId: {
      id = R.id.tvFaqTitleId;
      TextView tvFaqTitleId = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitleId == null) {
        break missingId;
      }

      // The view given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemFaqBinding((ConstraintLayout) rootView, tvFaqTitleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
