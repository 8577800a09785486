/*
 * Holds typed references to the report-error form: five text inputs, five TextInputLayout views, a
 * submit button, a progress bar, a toolbar and a divider. inflate inflates the layout and passes
 * its root to bind. bind checks each child id in turn and either builds the instance or throws
 * with the name of the first id that is absent. coordinatorReportErrorId is not looked up; it is
 * the root itself, so it and rootView always refer to the same object.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalteno.dorvenia.R;

public final class ActivityReportErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorReportErrorId;

  @NonNull
  public final View divider;

  /**
   * Each et field has a til field with the same suffix; for example, etEmailId pairs with
   * tilEmailId.
   */
  @NonNull
  public final TextInputEditText etEmailId;

  @NonNull
  public final TextInputEditText etErrorMessage;

  @NonNull
  public final TextInputEditText etOsVersion;

  @NonNull
  public final TextInputEditText etPhoneModel;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final ProgressBar pbSubmitError;

  @NonNull
  public final Button submitReportError;

  @NonNull
  public final TextInputLayout tilEmailId;

  @NonNull
  public final TextInputLayout tilErrorMessage;

  @NonNull
  public final TextInputLayout tilOsVersion;

  @NonNull
  public final TextInputLayout tilPhoneModel;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final Toolbar toolbarId;

  /**
   * The constructor is private, so instances come only from bind after every required view has
   * been found.
   */
  private ActivityReportErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorReportErrorId, @NonNull View divider,
      @NonNull TextInputEditText etEmailId, @NonNull TextInputEditText etErrorMessage,
      @NonNull TextInputEditText etOsVersion, @NonNull TextInputEditText etPhoneModel,
      @NonNull TextInputEditText etUserName, @NonNull ProgressBar pbSubmitError,
      @NonNull Button submitReportError, @NonNull TextInputLayout tilEmailId,
      @NonNull TextInputLayout tilErrorMessage, @NonNull TextInputLayout tilOsVersion,
      @NonNull TextInputLayout tilPhoneModel, @NonNull TextInputLayout tilUserName,
      @NonNull Toolbar toolbarId) {
    this.rootView = rootView;
    this.coordinatorReportErrorId = coordinatorReportErrorId;
    this.divider = divider;
    this.etEmailId = etEmailId;
    this.etErrorMessage = etErrorMessage;
    this.etOsVersion = etOsVersion;
    this.etPhoneModel = etPhoneModel;
    this.etUserName = etUserName;
    this.pbSubmitError = pbSubmitError;
    this.submitReportError = submitReportError;
    this.tilEmailId = tilEmailId;
    this.tilErrorMessage = tilErrorMessage;
    this.tilOsVersion = tilOsVersion;
    this.tilPhoneModel = tilPhoneModel;
    this.tilUserName = tilUserName;
    this.toolbarId = toolbarId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach is done by addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is used directly instead of being looked up, so it has no null check or break. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout coordinatorReportErrorId = (ConstraintLayout) rootView;

      id = R.id.divider;
      // Lookups run in this order, so if both etEmailId and etErrorMessage are absent, the message
      // names only etEmailId.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      TextInputEditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etErrorMessage;
      TextInputEditText etErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (etErrorMessage == null) {
        break missingId;
      }

      id = R.id.etOsVersion;
      TextInputEditText etOsVersion = ViewBindings.findChildViewById(rootView, id);
      if (etOsVersion == null) {
        break missingId;
      }

      id = R.id.etPhoneModel;
      TextInputEditText etPhoneModel = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneModel == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.pbSubmitError;
      ProgressBar pbSubmitError = ViewBindings.findChildViewById(rootView, id);
      if (pbSubmitError == null) {
        break missingId;
      }

      id = R.id.submitReportError;
      Button submitReportError = ViewBindings.findChildViewById(rootView, id);
      if (submitReportError == null) {
        break missingId;
      }

      id = R.id.tilEmailId;
      // The til views are checked only after every et field and the button; a layout that has the
      // inputs but lacks a til view fails from this point on.
      TextInputLayout tilEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailId == null) {
        break missingId;
      }

      id = R.id.tilErrorMessage;
      TextInputLayout tilErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilErrorMessage == null) {
        break missingId;
      }

      id = R.id.tilOsVersion;
      TextInputLayout tilOsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tilOsVersion == null) {
        break missingId;
      }

      id = R.id.tilPhoneModel;
      TextInputLayout tilPhoneModel = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneModel == null) {
        break missingId;
      }

      id = R.id.tilUserName;
      TextInputLayout tilUserName = ViewBindings.findChildViewById(rootView, id);
      if (tilUserName == null) {
        break missingId;
      }

      id = R.id.toolbar_id;
      // Example: without R.id.toolbar_id, every earlier lookup succeeds and the message names
      // toolbar_id.
      Toolbar toolbarId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarId == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside coordinatorReportErrorId, so both
      // arguments refer to the same view.
      return new ActivityReportErrorBinding((ConstraintLayout) rootView, coordinatorReportErrorId,
          divider, etEmailId, etErrorMessage, etOsVersion, etPhoneModel, etUserName, pbSubmitError,
          submitReportError, tilEmailId, tilErrorMessage, tilOsVersion, tilPhoneModel, tilUserName,
          toolbarId);
    }
    // This is reached only through a break, so id still holds the last id assigned, which is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
