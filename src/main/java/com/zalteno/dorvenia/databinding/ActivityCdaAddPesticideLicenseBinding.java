/*
 * Binds the views of the add-pesticide-license layout into one object of typed, non-null
 * references. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass a root they inflated themselves straight to bind. bind looks up each
 * required view by id in a fixed order and wraps the progress and toolbar includes in their own
 * bindings. It builds the instance only after every lookup has succeeded, and otherwise throws
 * naming the first missing view. All fields are final and set once in the private constructor, so
 * a binding always reflects the view tree it was built from.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalteno.dorvenia.R;

public final class ActivityCdaAddPesticideLicenseBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as CoordinatorLayout. bind casts the root it is
   * given to that type, so a layout whose root is another kind of view fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCdaAddLicenseSubmitId;

  @NonNull
  public final ScrollView cdaAddLicenseForm;

  @NonNull
  public final ConstraintLayout cdaAddPesticideLicenseOriginalLayout;

  @NonNull
  public final TextInputEditText etCdaAddLicenseNoId;

  /**
   * Holds a nested binding rather than a View. bind finds the included layout's root and passes it
   * to ProgressLytBinding.bind, so the included views are reached through that nested object.
   */
  @NonNull
  public final ProgressLytBinding layoutCdaAddPesticideLicenseProgressId;

  @NonNull
  public final TextView lblCdaAddLicenseHeaderId;

  @NonNull
  public final TextInputLayout tilCdaAddLicenseNoId;

  /**
   * Nested like the progress include: bind passes the found toolbar view to
   * MaterialToolbarBinding.bind.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarCdaAddLicenseId;

  @NonNull
  public final View viewCdaAddLicenseToolbarDividerId;

  private ActivityCdaAddPesticideLicenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCdaAddLicenseSubmitId, @NonNull ScrollView cdaAddLicenseForm,
      @NonNull ConstraintLayout cdaAddPesticideLicenseOriginalLayout,
      @NonNull TextInputEditText etCdaAddLicenseNoId,
      @NonNull ProgressLytBinding layoutCdaAddPesticideLicenseProgressId,
      @NonNull TextView lblCdaAddLicenseHeaderId, @NonNull TextInputLayout tilCdaAddLicenseNoId,
      @NonNull MaterialToolbarBinding toolbarCdaAddLicenseId,
      @NonNull View viewCdaAddLicenseToolbarDividerId) {
    this.rootView = rootView;
    this.btnCdaAddLicenseSubmitId = btnCdaAddLicenseSubmitId;
    this.cdaAddLicenseForm = cdaAddLicenseForm;
    this.cdaAddPesticideLicenseOriginalLayout = cdaAddPesticideLicenseOriginalLayout;
    this.etCdaAddLicenseNoId = etCdaAddLicenseNoId;
    this.layoutCdaAddPesticideLicenseProgressId = layoutCdaAddPesticideLicenseProgressId;
    this.lblCdaAddLicenseHeaderId = lblCdaAddLicenseHeaderId;
    this.tilCdaAddLicenseNoId = tilCdaAddLicenseNoId;
    this.toolbarCdaAddLicenseId = toolbarCdaAddLicenseId;
    this.viewCdaAddLicenseToolbarDividerId = viewCdaAddLicenseToolbarDividerId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdaAddPesticideLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The view is inflated with no parent, so the root
    // gets no layout params from a container and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdaAddPesticideLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // done separately with addView. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_cda_add_pesticide_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws while the root is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCdaAddPesticideLicenseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_cda_add_license_submit_id;
      Button btnCdaAddLicenseSubmitId = ViewBindings.findChildViewById(rootView, id);
      if (btnCdaAddLicenseSubmitId == null) {
        break missingId;
      }

      id = R.id.cda_add_license_form;
      ScrollView cdaAddLicenseForm = ViewBindings.findChildViewById(rootView, id);
      if (cdaAddLicenseForm == null) {
        break missingId;
      }

      id = R.id.cdaAddPesticideLicenseOriginalLayout;
      ConstraintLayout cdaAddPesticideLicenseOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdaAddPesticideLicenseOriginalLayout == null) {
        break missingId;
      }

      id = R.id.et_cda_add_license_no_id;
      TextInputEditText etCdaAddLicenseNoId = ViewBindings.findChildViewById(rootView, id);
      if (etCdaAddLicenseNoId == null) {
        break missingId;
      }

      id = R.id.layout_cda_add_pesticide_license_progress_id;
      View layoutCdaAddPesticideLicenseProgressId = ViewBindings.findChildViewById(rootView, id);
      if (layoutCdaAddPesticideLicenseProgressId == null) {
        break missingId;
      }
      // Bound right after its lookup. If a later view turns out to be missing, this nested binding
      // is thrown away with everything else.
      ProgressLytBinding binding_layoutCdaAddPesticideLicenseProgressId = ProgressLytBinding.bind(layoutCdaAddPesticideLicenseProgressId);

      id = R.id.lbl_cda_add_license_header_id;
      TextView lblCdaAddLicenseHeaderId = ViewBindings.findChildViewById(rootView, id);
      if (lblCdaAddLicenseHeaderId == null) {
        break missingId;
      }

      id = R.id.til_cda_add_license_no_id;
      TextInputLayout tilCdaAddLicenseNoId = ViewBindings.findChildViewById(rootView, id);
      if (tilCdaAddLicenseNoId == null) {
        break missingId;
      }

      id = R.id.toolbar_cda_add_license_id;
      View toolbarCdaAddLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCdaAddLicenseId == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarCdaAddLicenseId = MaterialToolbarBinding.bind(toolbarCdaAddLicenseId);

      id = R.id.view_cda_add_license_toolbar_divider_id;
      View viewCdaAddLicenseToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewCdaAddLicenseToolbarDividerId == null) {
        break missingId;
      }

      // Every argument is non-null here because each null lookup already left the block. The cast
      // succeeds only when the root is a CoordinatorLayout.
      return new ActivityCdaAddPesticideLicenseBinding((CoordinatorLayout) rootView,
          btnCdaAddLicenseSubmitId, cdaAddLicenseForm, cdaAddPesticideLicenseOriginalLayout,
          etCdaAddLicenseNoId, binding_layoutCdaAddPesticideLicenseProgressId, lblCdaAddLicenseHeaderId,
          tilCdaAddLicenseNoId, binding_toolbarCdaAddLicenseId, viewCdaAddLicenseToolbarDividerId);
    }
    // id still holds the lookup that failed, so only the first missing view is named, for example
    // "Missing required view with ID: com.zalteno.dorvenia:id/et_cda_add_license_no_id". Views after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
