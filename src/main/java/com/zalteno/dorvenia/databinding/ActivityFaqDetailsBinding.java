/*
 * Collects the views of the activity_faq_details layout into final fields so callers can fill in a
 * title and a description under a toolbar. The inflate overloads both end in bind, which checks
 * each required child in a fixed order and binds the included no-data and toolbar layouts through
 * their own classes. The constructor runs only when every check passes, so a returned instance
 * never holds a null field.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityFaqDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorFaqDetailsId;

  @NonNull
  public final NoDocumentFoundBinding layoutFaqDetailsNoDataId;

  /**
   * This toolbar is wrapped in ToolbarBinding, while other screens in this package use
   * MaterialToolbarBinding or ToolbarTitleBinding.
   */
  @NonNull
  public final ToolbarBinding toolbarFaqDetailsId;

  @NonNull
  public final TextView tvFaqDetailsDescId;

  @NonNull
  public final TextView tvFaqDetailsTitleId;

  @NonNull
  public final View viewFaqDetailsToolbarDividerId;

  private ActivityFaqDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorFaqDetailsId,
      @NonNull NoDocumentFoundBinding layoutFaqDetailsNoDataId,
      @NonNull ToolbarBinding toolbarFaqDetailsId, @NonNull TextView tvFaqDetailsDescId,
      @NonNull TextView tvFaqDetailsTitleId, @NonNull View viewFaqDetailsToolbarDividerId) {
    this.rootView = rootView;
    this.coordinatorFaqDetailsId = coordinatorFaqDetailsId;
    this.layoutFaqDetailsNoDataId = layoutFaqDetailsNoDataId;
    this.toolbarFaqDetailsId = toolbarFaqDetailsId;
    this.tvFaqDetailsDescId = tvFaqDetailsDescId;
    this.tvFaqDetailsTitleId = tvFaqDetailsTitleId;
    this.viewFaqDetailsToolbarDividerId = viewFaqDetailsToolbarDividerId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, the parent must not
    // be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_faq_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // A root that is not a CoordinatorLayout throws a ClassCastException here, before any child
      // lookup.
      CoordinatorLayout coordinatorFaqDetailsId = (CoordinatorLayout) rootView;

      id = R.id.layoutFaqDetailsNoDataId;
      View layoutFaqDetailsNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqDetailsNoDataId == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for a child inside the included
      // layout.
      NoDocumentFoundBinding binding_layoutFaqDetailsNoDataId = NoDocumentFoundBinding.bind(layoutFaqDetailsNoDataId);

      id = R.id.toolbarFaqDetailsId;
      View toolbarFaqDetailsId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFaqDetailsId == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarFaqDetailsId = ToolbarBinding.bind(toolbarFaqDetailsId);

      // The description is checked before the title. If both are missing, the error names
      // tvFaqDetailsDescId.
      id = R.id.tvFaqDetailsDescId;
      TextView tvFaqDetailsDescId = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqDetailsDescId == null) {
        break missingId;
      }

      id = R.id.tvFaqDetailsTitleId;
      TextView tvFaqDetailsTitleId = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqDetailsTitleId == null) {
        break missingId;
      }

      id = R.id.viewFaqDetailsToolbarDividerId;
      View viewFaqDetailsToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewFaqDetailsToolbarDividerId == null) {
        break missingId;
      }

      return new ActivityFaqDetailsBinding((CoordinatorLayout) rootView, coordinatorFaqDetailsId,
          binding_layoutFaqDetailsNoDataId, binding_toolbarFaqDetailsId, tvFaqDetailsDescId,
          tvFaqDetailsTitleId, viewFaqDetailsToolbarDividerId);
    }
    // id holds the ID that was not found. A layout without the divider, for example, leaves
    // R.id.viewFaqDetailsToolbarDividerId for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
