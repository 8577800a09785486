/*
 * Inflates or wraps the item_select_vehicle layout and holds its ConstraintLayout root plus four
 * child views as typed final fields. Both inflate overloads end in bind, which looks up each
 * required child by ID in a fixed order and stops at the first one that is absent. An instance is
 * built only after every lookup has returned a view, so each public field is non-null for the
 * object's lifetime.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ItemSelectVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineVerticalIn15;

  @NonNull
  public final ImageView imgSelectVehicleDeleteId;

  @NonNull
  public final TextView tvSelectVehicleNameId;

  @NonNull
  public final TextView tvSelectVehiclePlateNumber;

  /**
   * Private, so instances come only from bind, after it has found all four children.
   */
  private ItemSelectVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVerticalIn15, @NonNull ImageView imgSelectVehicleDeleteId,
      @NonNull TextView tvSelectVehicleNameId, @NonNull TextView tvSelectVehiclePlateNumber) {
    this.rootView = rootView;
    this.guidelineVerticalIn15 = guidelineVerticalIn15;
    this.imgSelectVehicleDeleteId = imgSelectVehicleDeleteId;
    this.tvSelectVehicleNameId = tvSelectVehicleNameId;
    this.tvSelectVehiclePlateNumber = tvSelectVehiclePlateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the inflater returns the layout's own root
    // rather than the parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_select_vehicle, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVehicleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline_vertical_in_15;
      Guideline guidelineVerticalIn15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalIn15 == null) {
        break missingId;
      }

      id = R.id.imgSelectVehicleDeleteId;
      ImageView imgSelectVehicleDeleteId = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectVehicleDeleteId == null) {
        break missingId;
      }

      id = R.id.tv_select_vehicle_name_id;
      TextView tvSelectVehicleNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVehicleNameId == null) {
        break missingId;
      }

      id = R.id.tv_select_vehicle_plate_number;
      TextView tvSelectVehiclePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVehiclePlateNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSelectVehicleBinding((ConstraintLayout) rootView, guidelineVerticalIn15,
          imgSelectVehicleDeleteId, tvSelectVehicleNameId, tvSelectVehiclePlateNumber);
    }
    // id still holds the ID assigned just before the failed lookup, so if only the name TextView
    // is missing, the message names tv_select_vehicle_name_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
