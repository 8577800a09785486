/*
 * Holds typed references to the views of the activity_add_sbg_license layout. inflate creates the
 * layout and hands its root to bind, which looks up each required child by ID, binds the nested
 * toolbar through ToolbarBinding, and passes everything to the private constructor. If any child
 * is absent, bind throws instead of returning a partly filled object, so every public field is
 * non-null once construction succeeds.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityAddSbgLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View AddSbgLicenseToolbarDividerId;

  @NonNull
  public final ConstraintLayout addLicenseCardLayout;

  @NonNull
  public final Button buttonSubmitSbgLicense;

  @NonNull
  public final EditText editTextLastFour;

  @NonNull
  public final EditText editTextSbgLicenseNumber;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView sbgHearTextView;

  @NonNull
  public final Spinner spinnerDivisionName;

  /**
   * This is a nested binding rather than a raw View, so the toolbar's own children can be reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbarAddSbgLicenseId;

  private ActivityAddSbgLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View AddSbgLicenseToolbarDividerId, @NonNull ConstraintLayout addLicenseCardLayout,
      @NonNull Button buttonSubmitSbgLicense, @NonNull EditText editTextLastFour,
      @NonNull EditText editTextSbgLicenseNumber, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull TextView sbgHearTextView, @NonNull Spinner spinnerDivisionName,
      @NonNull ToolbarBinding toolbarAddSbgLicenseId) {
    this.rootView = rootView;
    this.AddSbgLicenseToolbarDividerId = AddSbgLicenseToolbarDividerId;
    this.addLicenseCardLayout = addLicenseCardLayout;
    this.buttonSubmitSbgLicense = buttonSubmitSbgLicense;
    this.editTextLastFour = editTextLastFour;
    this.editTextSbgLicenseNumber = editTextSbgLicenseNumber;
    this.progressBar = progressBar;
    this.sbgHearTextView = sbgHearTextView;
    this.spinnerDivisionName = spinnerDivisionName;
    this.toolbarAddSbgLicenseId = toolbarAddSbgLicenseId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSbgLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSbgLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attaching is left
    // false and done by addView below, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_add_sbg_license, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSbgLicenseBinding bind(@NonNull View rootView) {
    // This holds the ID of the lookup in progress; after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup leaves this block early, skipping the return and falling to the throw
    // below, so checking stops at the first missing view in the listed order.
    missingId: {
      id = R.id.AddSbgLicenseToolbarDividerId;
      View AddSbgLicenseToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (AddSbgLicenseToolbarDividerId == null) {
        break missingId;
      }

      id = R.id.addLicenseCardLayout;
      ConstraintLayout addLicenseCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLicenseCardLayout == null) {
        break missingId;
      }

      id = R.id.button_submit_sbg_license;
      Button buttonSubmitSbgLicense = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitSbgLicense == null) {
        break missingId;
      }

      id = R.id.edit_text_last_four;
      EditText editTextLastFour = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastFour == null) {
        break missingId;
      }

      id = R.id.edit_text_sbg_license_number;
      EditText editTextSbgLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextSbgLicenseNumber == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sbgHearTextView;
      TextView sbgHearTextView = ViewBindings.findChildViewById(rootView, id);
      if (sbgHearTextView == null) {
        break missingId;
      }

      id = R.id.spinnerDivisionName;
      Spinner spinnerDivisionName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDivisionName == null) {
        break missingId;
      }

      id = R.id.toolbarAddSbgLicenseId;
      View toolbarAddSbgLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddSbgLicenseId == null) {
        break missingId;
      }
      // This binds the toolbar's own children, so it can throw in turn if the toolbar layout lacks
      // one of its views.
      ToolbarBinding binding_toolbarAddSbgLicenseId = ToolbarBinding.bind(toolbarAddSbgLicenseId);

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type would
      // fail here with a ClassCastException.
      return new ActivityAddSbgLicenseBinding((ConstraintLayout) rootView,
          AddSbgLicenseToolbarDividerId, addLicenseCardLayout, buttonSubmitSbgLicense,
          editTextLastFour, editTextSbgLicenseNumber, progressBar, sbgHearTextView,
          spinnerDivisionName, binding_toolbarAddSbgLicenseId);
    }
    // For example, if edit_text_last_four is missing, id still holds R.id.edit_text_last_four, so
    // the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
