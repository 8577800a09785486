/*
 * Binds the activity_facetec layout, whose only required child is the progress bar pbFacetec,
 * under a ConstraintLayout root.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityFacetecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbFacetec;

  private ActivityFacetecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbFacetec) {
    this.rootView = rootView;
    this.pbFacetec = pbFacetec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacetecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacetecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_facetec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacetecBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.pbFacetec;
      ProgressBar pbFacetec = ViewBindings.findChildViewById(rootView, id);
      if (pbFacetec == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root of another type that still
      // contains pbFacetec therefore fails with a ClassCastException instead of the missing-view
      // message.
      return new ActivityFacetecBinding((ConstraintLayout) rootView, pbFacetec);
    }
    // Only one ID is ever looked up, so this message can only name pbFacetec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
