/*
 * Binds the activity_vehicle_registration_list layout to typed fields for its list, empty-state,
 * progress and toolbar views. inflate creates the tree and passes it to bind, or a caller runs
 * bind on an existing tree. Unlike the other fields, coordinatorVehicleListId is not looked up:
 * bind takes it from the root itself. The remaining children are found by id in order, and the
 * three includes are wrapped in NoDocumentFoundBinding, ProgressLytBinding and
 * MaterialToolbarBinding. An instance exists only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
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

public final class ActivityVehicleRegistrationListBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorVehicleListId;

  @NonNull
  public final NoDocumentFoundBinding layoutVehicleListNoDataId;

  @NonNull
  public final ScrollView noDataScrollView;

  /**
   * A nested binding built from the included view found by id progressVehicleLisId.
   */
  @NonNull
  public final ProgressLytBinding progressVehicleLisId;

  @NonNull
  public final RecyclerView recyclerViewVehicleListId;

  @NonNull
  public final MaterialToolbarBinding toolbarVehicleListId;

  @NonNull
  public final View viewVehicleListToolbarDividerId;

  /**
   * Private; bind is the only caller, and it supplies the same root object for the first two
   * arguments.
   */
  private ActivityVehicleRegistrationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorVehicleListId,
      @NonNull NoDocumentFoundBinding layoutVehicleListNoDataId,
      @NonNull ScrollView noDataScrollView, @NonNull ProgressLytBinding progressVehicleLisId,
      @NonNull RecyclerView recyclerViewVehicleListId,
      @NonNull MaterialToolbarBinding toolbarVehicleListId,
      @NonNull View viewVehicleListToolbarDividerId) {
    this.rootView = rootView;
    this.coordinatorVehicleListId = coordinatorVehicleListId;
    this.layoutVehicleListNoDataId = layoutVehicleListNoDataId;
    this.noDataScrollView = noDataScrollView;
    this.progressVehicleLisId = progressVehicleLisId;
    this.recyclerViewVehicleListId = recyclerViewVehicleListId;
    this.toolbarVehicleListId = toolbarVehicleListId;
    this.viewVehicleListToolbarDividerId = viewVehicleListToolbarDividerId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleRegistrationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleRegistrationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the parent only informs layout params. A null parent with
    // attachToParent set to true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vehicle_registration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleRegistrationListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a CoordinatorLayout fails here with a
      // ClassCastException, before any id is checked, and id is never read on that path.
      CoordinatorLayout coordinatorVehicleListId = (CoordinatorLayout) rootView;

      id = R.id.layoutVehicleListNoDataId;
      View layoutVehicleListNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleListNoDataId == null) {
        break missingId;
      }
      // The include's view is passed on and only the nested binding is kept. It is discarded if a
      // later lookup breaks out.
      NoDocumentFoundBinding binding_layoutVehicleListNoDataId = NoDocumentFoundBinding.bind(layoutVehicleListNoDataId);

      id = R.id.noDataScrollView;
      ScrollView noDataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (noDataScrollView == null) {
        break missingId;
      }

      id = R.id.progressVehicleLisId;
      View progressVehicleLisId = ViewBindings.findChildViewById(rootView, id);
      if (progressVehicleLisId == null) {
        break missingId;
      }
      // The same wrapping step, here for the progress include.
      ProgressLytBinding binding_progressVehicleLisId = ProgressLytBinding.bind(progressVehicleLisId);

      id = R.id.recyclerViewVehicleListId;
      RecyclerView recyclerViewVehicleListId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVehicleListId == null) {
        break missingId;
      }

      id = R.id.toolbarVehicleListId;
      View toolbarVehicleListId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVehicleListId == null) {
        break missingId;
      }
      // The toolbar include is wrapped in MaterialToolbarBinding.
      MaterialToolbarBinding binding_toolbarVehicleListId = MaterialToolbarBinding.bind(toolbarVehicleListId);

      id = R.id.viewVehicleListToolbarDividerId;
      View viewVehicleListToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicleListToolbarDividerId == null) {
        break missingId;
      }

      // The root is cast a second time. It is the same object already held in
      // coordinatorVehicleListId, so the first two arguments are identical.
      return new ActivityVehicleRegistrationListBinding((CoordinatorLayout) rootView,
          coordinatorVehicleListId, binding_layoutVehicleListNoDataId, noDataScrollView,
          binding_progressVehicleLisId, recyclerViewVehicleListId, binding_toolbarVehicleListId,
          viewVehicleListToolbarDividerId);
    }
    // For example, if recyclerViewVehicleListId is absent, id was last set to
    // R.id.recyclerViewVehicleListId. The message ends with a name of the form
    // package:id/recyclerViewVehicleListId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
