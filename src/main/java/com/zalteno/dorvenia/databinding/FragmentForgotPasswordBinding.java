/*
 * Binds the fragment_forgot_password layout to six typed child views under a ConstraintLayout
 * root: three TextViews named as tabs, a nested ConstraintLayout, a title TextView and a
 * ViewPager2. Callers get an instance from inflate, which inflates the layout and calls bind, or
 * from bind on a tree they already hold. bind checks all six ids in declaration order and throws,
 * naming the first one absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalteno.dorvenia.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabRequest;

  @NonNull
  public final TextView tabReset;

  @NonNull
  public final TextView tabValidate;

  /**
   * A second ConstraintLayout, separate from rootView. bind searches beneath the root, so this one
   * is found only as a descendant, never as the root itself.
   */
  @NonNull
  public final ConstraintLayout tlAccountRecovery;

  @NonNull
  public final TextView tvAccountRecoveryTitle;

  @NonNull
  public final ViewPager2 vpAccountRecovery;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabRequest, @NonNull TextView tabReset, @NonNull TextView tabValidate,
      @NonNull ConstraintLayout tlAccountRecovery, @NonNull TextView tvAccountRecoveryTitle,
      @NonNull ViewPager2 vpAccountRecovery) {
    this.rootView = rootView;
    this.tabRequest = tabRequest;
    this.tabReset = tabReset;
    this.tabValidate = tabValidate;
    this.tlAccountRecovery = tlAccountRecovery;
    this.tvAccountRecoveryTitle = tvAccountRecoveryTitle;
    this.vpAccountRecovery = vpAccountRecovery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand means it is added at most once, and
    // only when attachToParent is true. That case needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the missing view.
    int id;
    // Each lookup sets id first, so a break leaves id on the one that failed. The code after the
    // block turns that id into a resource name.
    missingId: {
      id = R.id.tabRequest;
      TextView tabRequest = ViewBindings.findChildViewById(rootView, id);
      if (tabRequest == null) {
        break missingId;
      }

      id = R.id.tabReset;
      TextView tabReset = ViewBindings.findChildViewById(rootView, id);
      if (tabReset == null) {
        break missingId;
      }

      id = R.id.tabValidate;
      TextView tabValidate = ViewBindings.findChildViewById(rootView, id);
      if (tabValidate == null) {
        break missingId;
      }

      id = R.id.tlAccountRecovery;
      ConstraintLayout tlAccountRecovery = ViewBindings.findChildViewById(rootView, id);
      if (tlAccountRecovery == null) {
        break missingId;
      }

      id = R.id.tvAccountRecoveryTitle;
      TextView tvAccountRecoveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRecoveryTitle == null) {
        break missingId;
      }

      id = R.id.vpAccountRecovery;
      ViewPager2 vpAccountRecovery = ViewBindings.findChildViewById(rootView, id);
      if (vpAccountRecovery == null) {
        break missingId;
      }

      // Runs only when all six views exist. The cast assumes the layout root is a ConstraintLayout
      // and throws a ClassCastException otherwise.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, tabRequest, tabReset,
          tabValidate, tlAccountRecovery, tvAccountRecoveryTitle, vpAccountRecovery);
    }
    // getResourceName gives the full resource name for the message; for example, a missing
    // vpAccountRecovery shows up as a name ending in id/vpAccountRecovery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
