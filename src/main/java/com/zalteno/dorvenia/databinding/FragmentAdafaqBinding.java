/*
 * Wraps the fragment_adafaq layout, whose root is a FrameLayout, and binds no child views, so the
 * binding holds only the root.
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

public final class FragmentAdafaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAdafaqBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdafaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdafaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned unattached and added to parent below only on request.
    View root = inflater.inflate(R.layout.fragment_adafaq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdafaqBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation, because casting null to
    // FrameLayout would succeed and leave a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new FragmentAdafaqBinding((FrameLayout) rootView);
  }
}
