/*
 * Binds the material_toolbar layout, whose root view is itself the MaterialToolbar. There is no
 * child lookup: bind casts the root and stores that same object as both rootView and toolbarId, so
 * getRoot() and toolbarId refer to one view.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalteno.dorvenia.R;

public final class MaterialToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbarId;

  private MaterialToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbarId) {
    this.rootView = rootView;
    this.toolbarId = toolbarId;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.material_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialToolbarBinding bind(@NonNull View rootView) {
    // Needed because there is no ID lookup that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toolbar is the root itself, so this is a cast rather than a search; a root of another
    // type throws ClassCastException.
    MaterialToolbar toolbarId = (MaterialToolbar) rootView;

    return new MaterialToolbarBinding((MaterialToolbar) rootView, toolbarId);
  }
}
