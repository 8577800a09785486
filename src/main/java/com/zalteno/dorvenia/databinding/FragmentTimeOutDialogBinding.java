/*
 * Wraps fragment_time_out_dialog as a bare FrameLayout with no named children, so the binding
 * offers only getRoot. Both inflate overloads route through bind.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteno.dorvenia.R;

public final class FragmentTimeOutDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Takes the root only, since no child views are bound.
   */
  private FragmentTimeOutDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeOutDialogBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the parameter name, instead of
    // reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout; a root that is not a FrameLayout throws
    // ClassCastException.
    return new FragmentTimeOutDialogBinding((FrameLayout) rootView);
  }
}
