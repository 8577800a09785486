/*
 * Wraps the fragment_pdf_viewer_container layout, whose only bound view is a FrameLayout root.
 * bind does no child lookups. It exposes the root under a second field,
 * pdfViewerFragmentContainer, so that field and getRoot return the same FrameLayout.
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

public final class FragmentPdfViewerContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, bound under its own name.
   */
  @NonNull
  public final FrameLayout pdfViewerFragmentContainer;

  private FragmentPdfViewerContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pdfViewerFragmentContainer) {
    this.rootView = rootView;
    this.pdfViewerFragmentContainer = pdfViewerFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf_viewer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerContainerBinding bind(@NonNull View rootView) {
    // Null is checked explicitly despite @NonNull and reported with the parameter name, rather
    // than failing at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout pdfViewerFragmentContainer = (FrameLayout) rootView;

    return new FragmentPdfViewerContainerBinding((FrameLayout) rootView,
        pdfViewerFragmentContainer);
  }
}
