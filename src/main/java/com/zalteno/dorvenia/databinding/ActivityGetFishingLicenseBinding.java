/*
 * Gives typed access to the views of the activity_get_fishing_license layout: five
 * TextInputEditText fields, five TextInputLayout fields, a submit Button, a LinearLayout and a
 * ProgressBar, an information TextView, a divider view, and an included toolbar wrapped in
 * ToolbarBinding. inflate builds the tree and passes its root to bind. bind looks up each view by
 * id in a fixed order, stops at the first one missing and reports its resource name in a
 * NullPointerException, otherwise passing all views to the private constructor. The public fields
 * are final, so each keeps the view found at bind time for the life of the instance.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalteno.dorvenia.R;

public final class ActivityGetFishingLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * This field is not a child lookup: bind fills it with the cast root, so it is the same object
   * as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout clDigitalWalletLicense;

  /**
   * etCIN and etCin come from two distinct ids, because resource ids are case-sensitive; bind
   * requires both views to be present.
   */
  @NonNull
  public final TextInputEditText etCIN;

  @NonNull
  public final TextInputEditText etCin;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etLicenseYear;

  @NonNull
  public final LinearLayout llGetLicenseProgress;

  @NonNull
  public final ProgressBar pbRegisterCreateAnAccountId;

  /**
   * Like the edit texts, tilCIN and tilCin are separate lookups of two ids that differ only in
   * case.
   */
  @NonNull
  public final TextInputLayout tilCIN;

  @NonNull
  public final TextInputLayout tilCin;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilLicenseYear;

  @NonNull
  public final View toolbarDividerId;

  /**
   * Wraps the included toolbar view; its inner views are reached through this nested binding.
   */
  @NonNull
  public final ToolbarBinding toolbarFL;

  @NonNull
  public final TextView tvInformationText;

  /**
   * Only bind calls this, once every lookup has returned a view, so no field is ever null.
   */
  private ActivityGetFishingLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSubmit, @NonNull ConstraintLayout clDigitalWalletLicense,
      @NonNull TextInputEditText etCIN, @NonNull TextInputEditText etCin,
      @NonNull TextInputEditText etDob, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etLicenseYear, @NonNull LinearLayout llGetLicenseProgress,
      @NonNull ProgressBar pbRegisterCreateAnAccountId, @NonNull TextInputLayout tilCIN,
      @NonNull TextInputLayout tilCin, @NonNull TextInputLayout tilDob,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilLicenseYear,
      @NonNull View toolbarDividerId, @NonNull ToolbarBinding toolbarFL,
      @NonNull TextView tvInformationText) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clDigitalWalletLicense = clDigitalWalletLicense;
    this.etCIN = etCIN;
    this.etCin = etCin;
    this.etDob = etDob;
    this.etLastName = etLastName;
    this.etLicenseYear = etLicenseYear;
    this.llGetLicenseProgress = llGetLicenseProgress;
    this.pbRegisterCreateAnAccountId = pbRegisterCreateAnAccountId;
    this.tilCIN = tilCIN;
    this.tilCin = tilCin;
    this.tilDob = tilDob;
    this.tilLastName = tilLastName;
    this.tilLicenseYear = tilLicenseYear;
    this.toolbarDividerId = toolbarDividerId;
    this.toolbarFL = toolbarFL;
    this.tvInformationText = tvInformationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetFishingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetFishingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root, not parent, so bind
    // receives the layout's own root. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_get_fishing_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetFishingLicenseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, reported below.
    int id;
    // A failed lookup breaks out of this labeled block with id holding the missing id, skipping
    // the return and reaching the throw at the end.
    missingId: {
      // This lookup runs before the root cast, so a root that lacks btSubmit reports the missing
      // id even if the root is not a ConstraintLayout.
      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // Once btSubmit is found, a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      ConstraintLayout clDigitalWalletLicense = (ConstraintLayout) rootView;

      id = R.id.etCIN;
      // If a view with this id exists but is not a TextInputEditText, the assignment throws
      // ClassCastException rather than reporting a missing id.
      TextInputEditText etCIN = ViewBindings.findChildViewById(rootView, id);
      if (etCIN == null) {
        break missingId;
      }

      id = R.id.etCin;
      TextInputEditText etCin = ViewBindings.findChildViewById(rootView, id);
      if (etCin == null) {
        break missingId;
      }

      id = R.id.etDob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etLicenseYear;
      TextInputEditText etLicenseYear = ViewBindings.findChildViewById(rootView, id);
      if (etLicenseYear == null) {
        break missingId;
      }

      id = R.id.llGetLicenseProgress;
      LinearLayout llGetLicenseProgress = ViewBindings.findChildViewById(rootView, id);
      if (llGetLicenseProgress == null) {
        break missingId;
      }

      // The id is written in snake case while the field uses camel case; only the id matters for
      // the lookup.
      id = R.id.pb_register_create_an_account_id;
      ProgressBar pbRegisterCreateAnAccountId = ViewBindings.findChildViewById(rootView, id);
      if (pbRegisterCreateAnAccountId == null) {
        break missingId;
      }

      id = R.id.tilCIN;
      TextInputLayout tilCIN = ViewBindings.findChildViewById(rootView, id);
      if (tilCIN == null) {
        break missingId;
      }

      id = R.id.tilCin;
      TextInputLayout tilCin = ViewBindings.findChildViewById(rootView, id);
      if (tilCin == null) {
        break missingId;
      }

      id = R.id.tilDob;
      TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
      if (tilDob == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilLicenseYear;
      TextInputLayout tilLicenseYear = ViewBindings.findChildViewById(rootView, id);
      if (tilLicenseYear == null) {
        break missingId;
      }

      id = R.id.toolbar_divider_id;
      View toolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDividerId == null) {
        break missingId;
      }

      id = R.id.toolbarFL;
      View toolbarFL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFL == null) {
        break missingId;
      }
      // The nested toolbar binding is built before tvInformationText is looked up, so an exception
      // from this call comes out of bind before that later lookup runs.
      ToolbarBinding binding_toolbarFL = ToolbarBinding.bind(toolbarFL);

      id = R.id.tvInformationText;
      TextView tvInformationText = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationText == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast again here for the rootView field.
      return new ActivityGetFishingLicenseBinding((ConstraintLayout) rootView, btSubmit,
          clDigitalWalletLicense, etCIN, etCin, etDob, etLastName, etLicenseYear,
          llGetLicenseProgress, pbRegisterCreateAnAccountId, tilCIN, tilCin, tilDob, tilLastName,
          tilLicenseYear, toolbarDividerId, binding_toolbarFL, tvInformationText);
    }
    // The message names the first missing view in lookup order; for example, a layout without
    // etDob gives "Missing required view with ID: <package>:id/etDob".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
