/*
 * Gives typed access to the views of the fragment_other_faq layout: a ConstraintLayout root
 * holding a list, a progress include and a no-data include. Inflation goes through inflate, which
 * always delegates to bind. bind resolves the three required children in order and stops at the
 * first absent one with a NullPointerException. The root itself doubles as coordinatorFaqID, so
 * that field and getRoot return the same view.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class FragmentOtherFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; no separate view with this id is looked up.
   */
  @NonNull
  public final ConstraintLayout coordinatorFaqID;

  /**
   * A nested binding, so the no-data include's inner views are reached through it rather than by
   * further lookups.
   */
  @NonNull
  public final NoDocumentFoundBinding layoutFaqNoDataId;

  @NonNull
  public final ProgressLytBinding progressFaqId;

  @NonNull
  public final RecyclerView recyclerViewFaqId;

  private FragmentOtherFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorFaqID,
      @NonNull NoDocumentFoundBinding layoutFaqNoDataId, @NonNull ProgressLytBinding progressFaqId,
      @NonNull RecyclerView recyclerViewFaqId) {
    this.rootView = rootView;
    this.coordinatorFaqID = coordinatorFaqID;
    this.layoutFaqNoDataId = layoutFaqNoDataId;
    this.progressFaqId = progressFaqId;
    this.recyclerViewFaqId = recyclerViewFaqId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater uses parent only to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_other_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken by cast alone; a root of another type throws ClassCastException here before any
      // child id is checked.
      ConstraintLayout coordinatorFaqID = (ConstraintLayout) rootView;

      id = R.id.layoutFaqNoDataId;
      View layoutFaqNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqNoDataId == null) {
        break missingId;
      }
      // Binding the include here checks its inner views now rather than when they are first used.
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

      // Reached only when all three children were found.
      return new FragmentOtherFaqBinding((ConstraintLayout) rootView, coordinatorFaqID,
          binding_layoutFaqNoDataId, binding_progressFaqId, recyclerViewFaqId);
    }
    // The message names the first missing view, for example
    // "com.zalteno.dorvenia:id/recyclerViewFaqId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
