/*
 * View binding for the toolbar layout, whose root is itself the Toolbar, so rootView and toolbarId
 * hold the same object. Both inflate overloads inflate R.layout.toolbar and pass the result to
 * bind, which casts the root to Toolbar; getRoot returns it.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zalteno.dorvenia.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarId;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarId) {
    this.rootView = rootView;
    this.toolbarId = toolbarId;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so the binding always wraps the layout
    // root rather than the parent; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbarId = (Toolbar) rootView;

    return new ToolbarBinding((Toolbar) rootView, toolbarId);
  }
}
