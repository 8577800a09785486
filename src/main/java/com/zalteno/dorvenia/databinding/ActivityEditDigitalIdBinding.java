/*
 * Holds typed references to the views of the activity_edit_digital_id layout so callers do not
 * have to look each one up. Both inflate overloads inflate the layout and then pass its root to
 * bind, and callers with an existing root can call bind directly. bind checks the required
 * children one at a time and wraps each included layout in its own binding class. The instance is
 * built only after every check passes, so no field is null once construction succeeds.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityEditDigitalIdBinding implements ViewBinding {
  /**
   * This is the same object as coordinatorFaqID, because bind passes the cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorFaqID;

  /**
   * Included layouts are stored as their own binding objects, so callers reach their children
   * through those objects.
   */
  @NonNull
  public final NoDocumentFoundBinding layoutFaqNoDataId;

  @NonNull
  public final ProgressLytBinding progressFaqId;

  @NonNull
  public final RecyclerView recyclerViewFaqId;

  @NonNull
  public final MaterialToolbarBinding toolbarFaqId;

  @NonNull
  public final View viewFaqToolbarDividerId;

  private ActivityEditDigitalIdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorFaqID, @NonNull NoDocumentFoundBinding layoutFaqNoDataId,
      @NonNull ProgressLytBinding progressFaqId, @NonNull RecyclerView recyclerViewFaqId,
      @NonNull MaterialToolbarBinding toolbarFaqId, @NonNull View viewFaqToolbarDividerId) {
    this.rootView = rootView;
    this.coordinatorFaqID = coordinatorFaqID;
    this.layoutFaqNoDataId = layoutFaqNoDataId;
    this.progressFaqId = progressFaqId;
    this.recyclerViewFaqId = recyclerViewFaqId;
    this.toolbarFaqId = toolbarFaqId;
    this.viewFaqToolbarDividerId = viewFaqToolbarDividerId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDigitalIdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDigitalIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is done by hand below. If attachToParent is true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_edit_digital_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDigitalIdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root itself is the coordinator, so a root that is not a CoordinatorLayout fails here
      // with a ClassCastException before any child is checked.
      CoordinatorLayout coordinatorFaqID = (CoordinatorLayout) rootView;

      id = R.id.layoutFaqNoDataId;
      View layoutFaqNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqNoDataId == null) {
        break missingId;
      }
      // The nested bind runs immediately and can throw for a view missing inside the included
      // layout.
      NoDocumentFoundBinding binding_layoutFaqNoDataId = NoDocumentFoundBinding.bind(layoutFaqNoDataId);

      id = R.id.progressFaqId;
      View progressFaqId = ViewBindings.findChildViewById(rootView, id);
      if (progressFaqId == null) {
        break missingId;
      }
      ProgressLytBinding binding_progressFaqId = ProgressLytBinding.bind(progressFaqId);

      id = R.id.recyclerViewFaqId;
      RecyclerView recyclerViewFaqId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFaqId == null) {
        break missingId;
      }

      id = R.id.toolbarFaqId;
      View toolbarFaqId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFaqId == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarFaqId = MaterialToolbarBinding.bind(toolbarFaqId);

      id = R.id.viewFaqToolbarDividerId;
      View viewFaqToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewFaqToolbarDividerId == null) {
        break missingId;
      }

      return new ActivityEditDigitalIdBinding((CoordinatorLayout) rootView, coordinatorFaqID,
          binding_layoutFaqNoDataId, binding_progressFaqId, recyclerViewFaqId,
          binding_toolbarFaqId, viewFaqToolbarDividerId);
    }
    // id still holds the last ID tried, which is the one not found. For example, a layout without
    // the toolbar leaves R.id.toolbarFaqId, and the message ends with its name, id/toolbarFaqId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
