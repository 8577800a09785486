/*
 * Holds typed references to the views of the add-vehicle-title screen so callers need no id
 * lookups of their own. Both inflate overloads end in bind. bind looks up every required child by
 * id and wraps the included toolbar in its own MaterialToolbarBinding before calling the private
 * constructor, so a returned instance has every field set. If a required view is absent from the
 * layout, bind throws a NullPointerException naming that resource instead of returning a partial
 * binding. getRoot exposes the CoordinatorLayout at the top of the inflated layout.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalteno.dorvenia.R;

/**
 * The constructor is private, so instances come only from bind, and the final fields are assigned
 * once there.
 */
public final class ActivityVehicleTitlesAddTitleBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts whatever view it receives to CoordinatorLayout, so a
   * layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView addTitleForm;

  @NonNull
  public final Button btnAddVehicleTitleSubmitId;

  @NonNull
  public final TextInputEditText etAddVehicleName;

  @NonNull
  public final TextInputEditText etAddVehicleTitleVerificationCodeId;

  @NonNull
  public final TextInputEditText etAddVehicleTitleVinNoId;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references
   * together rather than to a single widget.
   */
  @NonNull
  public final Group groupVehicleDataID;

  @NonNull
  public final TextView lblAddVehicleTitleHeaderId;

  @NonNull
  public final LinearLayout llAddVehicleTitleSubmitId;

  @NonNull
  public final ProgressBar pbAddVehicleTitleSubmitId;

  @NonNull
  public final TextInputLayout tilAddVehicleName;

  @NonNull
  public final TextInputLayout tilAddVehicleTitleLicenseNoId;

  @NonNull
  public final TextInputLayout tilAddVehicleTitleVerificationCodeId;

  /**
   * Holds a nested binding for the included toolbar layout, not the toolbar view itself; the
   * toolbar's own views are reached through that binding's fields.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarAddVehicleTitleId;

  @NonNull
  public final View viewAddVehicleTitleToolbarDividerId;

  private ActivityVehicleTitlesAddTitleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView addTitleForm, @NonNull Button btnAddVehicleTitleSubmitId,
      @NonNull TextInputEditText etAddVehicleName,
      @NonNull TextInputEditText etAddVehicleTitleVerificationCodeId,
      @NonNull TextInputEditText etAddVehicleTitleVinNoId, @NonNull Group groupVehicleDataID,
      @NonNull TextView lblAddVehicleTitleHeaderId, @NonNull LinearLayout llAddVehicleTitleSubmitId,
      @NonNull ProgressBar pbAddVehicleTitleSubmitId, @NonNull TextInputLayout tilAddVehicleName,
      @NonNull TextInputLayout tilAddVehicleTitleLicenseNoId,
      @NonNull TextInputLayout tilAddVehicleTitleVerificationCodeId,
      @NonNull MaterialToolbarBinding toolbarAddVehicleTitleId,
      @NonNull View viewAddVehicleTitleToolbarDividerId) {
    this.rootView = rootView;
    this.addTitleForm = addTitleForm;
    this.btnAddVehicleTitleSubmitId = btnAddVehicleTitleSubmitId;
    this.etAddVehicleName = etAddVehicleName;
    this.etAddVehicleTitleVerificationCodeId = etAddVehicleTitleVerificationCodeId;
    this.etAddVehicleTitleVinNoId = etAddVehicleTitleVinNoId;
    this.groupVehicleDataID = groupVehicleDataID;
    this.lblAddVehicleTitleHeaderId = lblAddVehicleTitleHeaderId;
    this.llAddVehicleTitleSubmitId = llAddVehicleTitleSubmitId;
    this.pbAddVehicleTitleSubmitId = pbAddVehicleTitleSubmitId;
    this.tilAddVehicleName = tilAddVehicleName;
    this.tilAddVehicleTitleLicenseNoId = tilAddVehicleTitleLicenseNoId;
    this.tilAddVehicleTitleVerificationCodeId = tilAddVehicleTitleVerificationCodeId;
    this.toolbarAddVehicleTitleId = toolbarAddVehicleTitleId;
    this.viewAddVehicleTitleToolbarDividerId = viewAddVehicleTitleToolbarDividerId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleTitlesAddTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleTitlesAddTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the attach decision to the code below; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_vehicle_titles_add_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // the root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleTitlesAddTitleBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and control breaks out of the
    // labeled block it still holds the id of the view that was missing.
    int id;
    // Lookups run in the order below and stop at the first failure, so only one missing view is
    // ever reported; with both the submit button and the divider absent, the message names
    // btn_add_vehicle_title_submit_id because its check runs first.
    missingId: {
      id = R.id.add_title_form;
      ScrollView addTitleForm = ViewBindings.findChildViewById(rootView, id);
      if (addTitleForm == null) {
        break missingId;
      }

      id = R.id.btn_add_vehicle_title_submit_id;
      Button btnAddVehicleTitleSubmitId = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVehicleTitleSubmitId == null) {
        break missingId;
      }

      id = R.id.et_add_vehicle_name;
      TextInputEditText etAddVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (etAddVehicleName == null) {
        break missingId;
      }

      id = R.id.et_add_vehicle_title_verification_code_id;
      TextInputEditText etAddVehicleTitleVerificationCodeId = ViewBindings.findChildViewById(rootView, id);
      if (etAddVehicleTitleVerificationCodeId == null) {
        break missingId;
      }

      id = R.id.et_add_vehicle_title_vin_no_id;
      TextInputEditText etAddVehicleTitleVinNoId = ViewBindings.findChildViewById(rootView, id);
      if (etAddVehicleTitleVinNoId == null) {
        break missingId;
      }

      id = R.id.groupVehicleDataID;
      Group groupVehicleDataID = ViewBindings.findChildViewById(rootView, id);
      if (groupVehicleDataID == null) {
        break missingId;
      }

      id = R.id.lbl_add_vehicle_title_header_id;
      TextView lblAddVehicleTitleHeaderId = ViewBindings.findChildViewById(rootView, id);
      if (lblAddVehicleTitleHeaderId == null) {
        break missingId;
      }

      id = R.id.ll_add_vehicle_title_submit_id;
      LinearLayout llAddVehicleTitleSubmitId = ViewBindings.findChildViewById(rootView, id);
      if (llAddVehicleTitleSubmitId == null) {
        break missingId;
      }

      id = R.id.pb_add_vehicle_title_submit_id;
      ProgressBar pbAddVehicleTitleSubmitId = ViewBindings.findChildViewById(rootView, id);
      if (pbAddVehicleTitleSubmitId == null) {
        break missingId;
      }

      id = R.id.til_add_vehicle_name;
      TextInputLayout tilAddVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tilAddVehicleName == null) {
        break missingId;
      }

      id = R.id.til_add_vehicle_title_license_no_id;
      TextInputLayout tilAddVehicleTitleLicenseNoId = ViewBindings.findChildViewById(rootView, id);
      if (tilAddVehicleTitleLicenseNoId == null) {
        break missingId;
      }

      id = R.id.til_add_vehicle_title_verification_code_id;
      TextInputLayout tilAddVehicleTitleVerificationCodeId = ViewBindings.findChildViewById(rootView, id);
      if (tilAddVehicleTitleVerificationCodeId == null) {
        break missingId;
      }

      id = R.id.toolbar_add_vehicle_title_id;
      // The toolbar is an included layout, so it is found as a plain View and then passed to
      // MaterialToolbarBinding.bind to produce the nested binding stored in
      // toolbarAddVehicleTitleId.
      View toolbarAddVehicleTitleId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddVehicleTitleId == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarAddVehicleTitleId = MaterialToolbarBinding.bind(toolbarAddVehicleTitleId);

      id = R.id.view_add_vehicle_title_toolbar_divider_id;
      View viewAddVehicleTitleToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewAddVehicleTitleToolbarDividerId == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded; the cast assumes the layout's root is
      // a CoordinatorLayout.
      return new ActivityVehicleTitlesAddTitleBinding((CoordinatorLayout) rootView, addTitleForm,
          btnAddVehicleTitleSubmitId, etAddVehicleName, etAddVehicleTitleVerificationCodeId,
          etAddVehicleTitleVinNoId, groupVehicleDataID, lblAddVehicleTitleHeaderId,
          llAddVehicleTitleSubmitId, pbAddVehicleTitleSubmitId, tilAddVehicleName,
          tilAddVehicleTitleLicenseNoId, tilAddVehicleTitleVerificationCodeId,
          binding_toolbarAddVehicleTitleId, viewAddVehicleTitleToolbarDividerId);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which keeps the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
