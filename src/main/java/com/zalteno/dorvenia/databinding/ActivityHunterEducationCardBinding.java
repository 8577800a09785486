/*
 * Gives typed access to the views of the activity_hunter_education_card layout. The layout has a
 * CoordinatorLayout root, a ScrollView, a RecyclerView and a divider view, plus three included
 * layouts wrapped in NoDocumentFoundBinding, ProgressLytBinding and MaterialToolbarBinding.
 * inflate builds the tree and passes it to bind. bind finds each view in a fixed order, binds each
 * included layout as soon as it is found, and throws on the first absent id, so every field of a
 * returned instance is non-null.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityHunterEducationCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind takes this from the cast root, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorEDocumentsId;

  /**
   * Nested binding over the included no-data layout; that layout's children are reached through
   * it.
   */
  @NonNull
  public final NoDocumentFoundBinding layoutEDocumentsNoDataId;

  @NonNull
  public final ScrollView noDataScrollView;

  @NonNull
  public final ProgressLytBinding progressEDocumentsId;

  @NonNull
  public final RecyclerView recyclerViewEDocuments;

  @NonNull
  public final MaterialToolbarBinding toolbarEDocuments;

  @NonNull
  public final View viewEDocumentsToolbarDividerId;

  private ActivityHunterEducationCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorEDocumentsId,
      @NonNull NoDocumentFoundBinding layoutEDocumentsNoDataId,
      @NonNull ScrollView noDataScrollView, @NonNull ProgressLytBinding progressEDocumentsId,
      @NonNull RecyclerView recyclerViewEDocuments,
      @NonNull MaterialToolbarBinding toolbarEDocuments,
      @NonNull View viewEDocumentsToolbarDividerId) {
    this.rootView = rootView;
    this.coordinatorEDocumentsId = coordinatorEDocumentsId;
    this.layoutEDocumentsNoDataId = layoutEDocumentsNoDataId;
    this.noDataScrollView = noDataScrollView;
    this.progressEDocumentsId = progressEDocumentsId;
    this.recyclerViewEDocuments = recyclerViewEDocuments;
    this.toolbarEDocuments = toolbarEDocuments;
    this.viewEDocumentsToolbarDividerId = viewEDocumentsToolbarDividerId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHunterEducationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHunterEducationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_hunter_education_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHunterEducationCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, reported below.
    int id;
    // A failed lookup breaks out of this block with id holding the absent id, skipping the return.
    missingId: {
      // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException before
      // any lookup.
      CoordinatorLayout coordinatorEDocumentsId = (CoordinatorLayout) rootView;

      id = R.id.layout_e_documents_no_data_id;
      // An included layout is found as a plain View and then passed to its own binding's bind,
      // which takes that view as its root.
      View layoutEDocumentsNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutEDocumentsNoDataId == null) {
        break missingId;
      }
      NoDocumentFoundBinding binding_layoutEDocumentsNoDataId = NoDocumentFoundBinding.bind(layoutEDocumentsNoDataId);

      id = R.id.noDataScrollView;
      ScrollView noDataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (noDataScrollView == null) {
        break missingId;
      }

      id = R.id.progressEDocumentsId;
      View progressEDocumentsId = ViewBindings.findChildViewById(rootView, id);
      if (progressEDocumentsId == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found, so an exception from one propagates
      // before any later lookup.
      ProgressLytBinding binding_progressEDocumentsId = ProgressLytBinding.bind(progressEDocumentsId);

      id = R.id.recycler_view_e_documents;
      RecyclerView recyclerViewEDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEDocuments == null) {
        break missingId;
      }

      id = R.id.toolbar_e_documents;
      View toolbarEDocuments = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEDocuments == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarEDocuments = MaterialToolbarBinding.bind(toolbarEDocuments);

      id = R.id.view_e_documents_toolbar_divider_id;
      View viewEDocumentsToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewEDocumentsToolbarDividerId == null) {
        break missingId;
      }

      return new ActivityHunterEducationCardBinding((CoordinatorLayout) rootView,
          coordinatorEDocumentsId, binding_layoutEDocumentsNoDataId, noDataScrollView,
          binding_progressEDocumentsId, recyclerViewEDocuments, binding_toolbarEDocuments,
          viewEDocumentsToolbarDividerId);
    }
    // For example, a layout without the RecyclerView gives "Missing required view with ID:
    // <package>:id/recycler_view_e_documents".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
