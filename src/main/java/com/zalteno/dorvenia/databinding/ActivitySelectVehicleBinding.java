/*
 * Binds the activity_select_vehicle layout to typed fields. inflate creates the tree. bind
 * resolves each required child, wraps the three included layouts in their own bindings, and passes
 * the results to the constructor. The root itself fills the coordinator field instead of being
 * searched for. Binding stops at the first failed lookup and raises a NullPointerException that
 * names that view's resource.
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

public final class ActivitySelectVehicleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final CoordinatorLayout coordinatorSelectVehicleId;

  /**
   * Nested binding for the include found at layout_select_vehicle_no_data_id; its inner views are
   * reached through this object.
   */
  @NonNull
  public final NoDocumentFoundBinding layoutSelectVehicleNoDataId;

  @NonNull
  public final ScrollView noDataScrollView;

  @NonNull
  public final ProgressLytBinding progressSelectVehicleId;

  @NonNull
  public final RecyclerView recyclerViewSelectVehicleId;

  @NonNull
  public final MaterialToolbarBinding toolbarSelectVehicleId;

  @NonNull
  public final View viewSelectVehicleToolbarDividerId;

  private ActivitySelectVehicleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorSelectVehicleId,
      @NonNull NoDocumentFoundBinding layoutSelectVehicleNoDataId,
      @NonNull ScrollView noDataScrollView, @NonNull ProgressLytBinding progressSelectVehicleId,
      @NonNull RecyclerView recyclerViewSelectVehicleId,
      @NonNull MaterialToolbarBinding toolbarSelectVehicleId,
      @NonNull View viewSelectVehicleToolbarDividerId) {
    this.rootView = rootView;
    this.coordinatorSelectVehicleId = coordinatorSelectVehicleId;
    this.layoutSelectVehicleNoDataId = layoutSelectVehicleNoDataId;
    this.noDataScrollView = noDataScrollView;
    this.progressSelectVehicleId = progressSelectVehicleId;
    this.recyclerViewSelectVehicleId = recyclerViewSelectVehicleId;
    this.toolbarSelectVehicleId = toolbarSelectVehicleId;
    this.viewSelectVehicleToolbarDividerId = viewSelectVehicleToolbarDividerId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive LayoutParams. Attaching, when requested, happens next, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVehicleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // findChildViewById looks only at descendants, so the root is used directly as the
      // coordinator. This cast runs before any lookup and throws ClassCastException if the layout
      // root is another type.
      CoordinatorLayout coordinatorSelectVehicleId = (CoordinatorLayout) rootView;

      id = R.id.layout_select_vehicle_no_data_id;
      View layoutSelectVehicleNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectVehicleNoData == null) {
        break missingId;
      }
      // Binding the include right away means a view missing inside it is reported by
      // NoDocumentFoundBinding.bind, not by this method's message.
      NoDocumentFoundBinding binding_layoutSelectVehicleNoData = NoDocumentFoundBinding.bind(layoutSelectVehicleNoData);

      id = R.id.noDataScrollView;
      ScrollView noDataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (noDataScrollView == null) {
        break missingId;
      }

      id = R.id.progressSelectVehicleId;
      View progressSelectVehicleId = ViewBindings.findChildViewById(rootView, id);
      if (progressSelectVehicleId == null) {
        break missingId;
      }
      // The progress include gets its own binding in the same way, so failures inside it also come
      // from ProgressLytBinding.bind.
      ProgressLytBinding binding_progressSelectVehicleId = ProgressLytBinding.bind(progressSelectVehicleId);

      id = R.id.recycler_view_select_vehicle_id;
      RecyclerView recyclerViewSelectVehicleId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectVehicleId == null) {
        break missingId;
      }

      id = R.id.toolbar_select_vehicle_id;
      View toolbarSelectVehicleId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectVehicleId == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarSelectVehicleId = MaterialToolbarBinding.bind(toolbarSelectVehicleId);

      id = R.id.view_select_vehicle_toolbar_divider_id;
      View viewSelectVehicleToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectVehicleToolbarDividerId == null) {
        break missingId;
      }

      // The root is cast again here, so coordinatorSelectVehicleId and getRoot() return the same
      // view.
      return new ActivitySelectVehicleBinding((CoordinatorLayout) rootView,
          coordinatorSelectVehicleId, binding_layoutSelectVehicleNoData, noDataScrollView,
          binding_progressSelectVehicleId, recyclerViewSelectVehicleId,
          binding_toolbarSelectVehicleId, viewSelectVehicleToolbarDividerId);
    }
    // id holds the last ID assigned before the break. For example, if the toolbar include is
    // absent, id is toolbar_select_vehicle_id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
