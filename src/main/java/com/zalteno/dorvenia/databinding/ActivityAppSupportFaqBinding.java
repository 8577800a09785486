/*
 * Binds the activity_app_support_faq layout: a material toolbar held as its own binding, a divider
 * view and a WebView. inflate hands the inflated root to bind, which resolves each view by ID in
 * turn and throws a NullPointerException naming the first one not found.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityAppSupportFaqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbarBinding toolbarFaqId;

  @NonNull
  public final View viewFaqToolbarDividerId;

  @NonNull
  public final WebView wvFaqs;

  private ActivityAppSupportFaqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbarBinding toolbarFaqId, @NonNull View viewFaqToolbarDividerId,
      @NonNull WebView wvFaqs) {
    this.rootView = rootView;
    this.toolbarFaqId = toolbarFaqId;
    this.viewFaqToolbarDividerId = viewFaqToolbarDividerId;
    this.wvFaqs = wvFaqs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSupportFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSupportFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root proper layout parameters while still
    // returning the inflated view, not the parent, for bind.
    View root = inflater.inflate(R.layout.activity_app_support_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSupportFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarFaqId;
      View toolbarFaqId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFaqId == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups, so a toolbar with missing children
      // fails here even if the divider or the WebView is also absent.
      MaterialToolbarBinding binding_toolbarFaqId = MaterialToolbarBinding.bind(toolbarFaqId);

      id = R.id.viewFaqToolbarDividerId;
      View viewFaqToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewFaqToolbarDividerId == null) {
        break missingId;
      }

      id = R.id.wvFaqs;
      WebView wvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (wvFaqs == null) {
        break missingId;
      }

      return new ActivityAppSupportFaqBinding((CoordinatorLayout) rootView, binding_toolbarFaqId,
          viewFaqToolbarDividerId, wvFaqs);
    }
    // This is reached only through a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
