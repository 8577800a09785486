/*
 * Binds the activity_dmv_services layout: a ConstraintLayout root with a divider View, a
 * RelativeLayout, a RecyclerView, two TextViews and an included toolbar kept as a
 * MaterialToolbarBinding. inflate turns the layout into views and hands the root to bind, which
 * finds each child in order and throws on the first missing ID. The binding holds references only
 * and sets no state on the views.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityDmvServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout pbDMVServices;

  @NonNull
  public final RecyclerView rvDmvServices;

  /**
   * A nested binding for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarId;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvSubTitle;

  private ActivityDmvServicesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout pbDMVServices, @NonNull RecyclerView rvDmvServices,
      @NonNull MaterialToolbarBinding toolbarId, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.pbDMVServices = pbDMVServices;
    this.rvDmvServices = rvDmvServices;
    this.toolbarId = toolbarId;
    this.tvErrorMessage = tvErrorMessage;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmvServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmvServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout root that
    // bind needs. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dmv_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDmvServicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pbDMVServices;
      RelativeLayout pbDMVServices = ViewBindings.findChildViewById(rootView, id);
      if (pbDMVServices == null) {
        break missingId;
      }

      id = R.id.rvDmvServices;
      RecyclerView rvDmvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvDmvServices == null) {
        break missingId;
      }

      id = R.id.toolbar_id;
      View toolbarId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarId == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before tvErrorMessage and tvSubTitle are checked.
      MaterialToolbarBinding binding_toolbarId = MaterialToolbarBinding.bind(toolbarId);

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // All six children have been found at this point. The cast makes bind fail with a
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityDmvServicesBinding((ConstraintLayout) rootView, divider, pbDMVServices,
          rvDmvServices, binding_toolbarId, tvErrorMessage, tvSubTitle);
    }
    // For example, with only tvSubTitle absent, the five earlier lookups pass and the toolbar
    // binding is built and then discarded. The message names tvSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
