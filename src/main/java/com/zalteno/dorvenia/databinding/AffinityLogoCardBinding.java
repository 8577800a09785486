/*
 * Binds a layout whose root is itself a MaterialButton, so there are no child lookups and the
 * single public field points at the root view.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalteno.dorvenia.R;

public final class AffinityLogoCardBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnAffinityIcon;

  private AffinityLogoCardBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnAffinityIcon) {
    this.rootView = rootView;
    this.btnAffinityIcon = btnAffinityIcon;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AffinityLogoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffinityLogoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.affinity_logo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffinityLogoCardBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with null fields could be built;
    // null fails here with a NullPointerException carrying "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root view, so btnAffinityIcon and getRoot() return the same object; a root
    // that is not a MaterialButton throws ClassCastException here.
    MaterialButton btnAffinityIcon = (MaterialButton) rootView;

    return new AffinityLogoCardBinding((MaterialButton) rootView, btnAffinityIcon);
  }
}
