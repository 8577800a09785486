/*
 * Gives typed access to the views of the activity_check_mfa layout: a divider, a progress bar, an
 * included toolbar and a WebView. The inflate overloads create the tree and pass its root to bind,
 * which finds each child by id in a fixed order. bind throws on the first missing child and builds
 * the binding only when all four are found.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityCheckMfaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar pbCheckMfa;

  @NonNull
  public final MaterialToolbarBinding toolbarCheckMFA;

  @NonNull
  public final WebView wvCheckMFA;

  private ActivityCheckMfaBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ProgressBar pbCheckMfa, @NonNull MaterialToolbarBinding toolbarCheckMFA,
      @NonNull WebView wvCheckMFA) {
    this.rootView = rootView;
    this.divider = divider;
    this.pbCheckMfa = pbCheckMfa;
    this.toolbarCheckMFA = toolbarCheckMFA;
    this.wvCheckMFA = wvCheckMFA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckMfaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view handed to bind is always this layout's root; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_check_mfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckMfaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves the failing id in
    // place for the error message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pbCheckMfa;
      ProgressBar pbCheckMfa = ViewBindings.findChildViewById(rootView, id);
      if (pbCheckMfa == null) {
        break missingId;
      }

      id = R.id.toolbarCheckMFA;
      View toolbarCheckMFA = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCheckMFA == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root is wrapped in its own binding object
      // instead of being kept as a plain View.
      MaterialToolbarBinding binding_toolbarCheckMFA = MaterialToolbarBinding.bind(toolbarCheckMFA);

      id = R.id.wvCheckMFA;
      WebView wvCheckMFA = ViewBindings.findChildViewById(rootView, id);
      if (wvCheckMFA == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityCheckMfaBinding((ConstraintLayout) rootView, divider, pbCheckMfa,
          binding_toolbarCheckMFA, wvCheckMFA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
