/*
 * Binds the footer_faq layout to its two child views, a Button and a TextView, held in final
 * fields once bind has found both by id under a ConstraintLayout root. Both inflate overloads end
 * in bind, which either returns a complete binding or throws NullPointerException naming the first
 * id it could not find.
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

public final class FooterFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFaqFooterEmailUsId;

  @NonNull
  public final TextView tvFaqFooterId;

  private FooterFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFaqFooterEmailUsId, @NonNull TextView tvFaqFooterId) {
    this.rootView = rootView;
    this.btnFaqFooterEmailUsId = btnFaqFooterEmailUsId;
    this.tvFaqFooterId = tvFaqFooterId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static FooterFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.footer_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets a failed lookup skip the return and fall through to the throw below, with id
    // still set to the view searched for last.
    missingId: {
      id = R.id.btnFaqFooterEmailUsId;
      Button btnFaqFooterEmailUsId = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqFooterEmailUsId == null) {
        break missingId;
      }

      id = R.id.tvFaqFooterId;
      TextView tvFaqFooterId = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqFooterId == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws ClassCastException.
      return new FooterFaqBinding((ConstraintLayout) rootView, btnFaqFooterEmailUsId, tvFaqFooterId);
    }
    // Converts the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
