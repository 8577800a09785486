/*
 * Binds the views of the activity_create_account_login_info layout to typed final fields, so
 * callers can reach them without looking each one up. A caller either calls inflate, which
 * inflates the layout and hands the root to bind, or calls bind directly on a view it already has.
 * bind finds each required child by resource ID in a fixed order and wraps the toolbar child in
 * its own MaterialToolbarBinding. It builds an instance only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first ID it could not find. An instance holds only
 * these view references, and they never change after construction.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalteno.dorvenia.R;

/**
 * An instance exists only after every view below was found, so none of its public fields is ever
 * null.
 */
public final class ActivityCreateAccountLoginInfoBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as coordinatorRegisterId, because bind
   * uses the root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allFieldsRequiredText;

  @NonNull
  public final Button btnCreateAnAccountRegisterId;

  @NonNull
  public final Button btnRegisterLoginId;

  @NonNull
  public final CheckBox cbLicenseAgreement;

  @NonNull
  public final ImageView cellNumberInfo;

  /**
   * bind does not look this view up among the children; it is the root view itself cast to
   * CoordinatorLayout, so it always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRegisterId;

  @NonNull
  public final ScrollView createLoginInfoScrollview;

  @NonNull
  public final TextInputEditText etRegisterCellNoId;

  @NonNull
  public final TextInputEditText etRegisterCellNoReEnter;

  @NonNull
  public final TextInputEditText etRegisterConfirmPasswordId;

  @NonNull
  public final TextInputEditText etRegisterEmailId;

  @NonNull
  public final TextInputEditText etRegisterPasswordId;

  @NonNull
  public final TextInputEditText etRegisterSsnId;

  @NonNull
  public final TextInputEditText etRegisterUserNameId;

  @NonNull
  public final ImageView imgRegisterLogoId;

  @NonNull
  public final ImageView ivEmailInformation;

  @NonNull
  public final ImageView ivPasswordInformation;

  @NonNull
  public final ImageView ivUserNameInformation;

  @NonNull
  public final LinearLayout llRegisterCreateAnAccountId;

  @NonNull
  public final ProgressBar pbRegisterCreateAnAccountId;

  @NonNull
  public final TextView pleaseAcceptTermsText;

  @NonNull
  public final TextInputLayout tilRegisterCellNoId;

  @NonNull
  public final TextInputLayout tilRegisterCellNoReEnter;

  @NonNull
  public final TextInputLayout tilRegisterConfirmPasswordId;

  @NonNull
  public final TextInputLayout tilRegisterEmailId;

  @NonNull
  public final TextInputLayout tilRegisterPasswordId;

  @NonNull
  public final TextInputLayout tilRegisterSsnId;

  @NonNull
  public final TextInputLayout tilRegisterUserNameId;

  /**
   * This field is not a View but a nested binding that bind builds from the child with ID
   * toolbar_register_id, so the toolbar's inner views are reached through it.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarRegisterId;

  @NonNull
  public final TextView tvRegisterTermsOfConditionsId;

  /**
   * The constructor is private, so bind is the only way to create an instance. Its parameters are
   * positional and must match the argument order in bind's return. Swapping two parameters of the
   * same type, such as two TextInputEditText fields, would still compile but would bind the wrong
   * views.
   */
  private ActivityCreateAccountLoginInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allFieldsRequiredText, @NonNull Button btnCreateAnAccountRegisterId,
      @NonNull Button btnRegisterLoginId, @NonNull CheckBox cbLicenseAgreement,
      @NonNull ImageView cellNumberInfo, @NonNull CoordinatorLayout coordinatorRegisterId,
      @NonNull ScrollView createLoginInfoScrollview, @NonNull TextInputEditText etRegisterCellNoId,
      @NonNull TextInputEditText etRegisterCellNoReEnter,
      @NonNull TextInputEditText etRegisterConfirmPasswordId,
      @NonNull TextInputEditText etRegisterEmailId,
      @NonNull TextInputEditText etRegisterPasswordId, @NonNull TextInputEditText etRegisterSsnId,
      @NonNull TextInputEditText etRegisterUserNameId, @NonNull ImageView imgRegisterLogoId,
      @NonNull ImageView ivEmailInformation, @NonNull ImageView ivPasswordInformation,
      @NonNull ImageView ivUserNameInformation,
      @NonNull LinearLayout llRegisterCreateAnAccountId,
      @NonNull ProgressBar pbRegisterCreateAnAccountId, @NonNull TextView pleaseAcceptTermsText,
      @NonNull TextInputLayout tilRegisterCellNoId,
      @NonNull TextInputLayout tilRegisterCellNoReEnter,
      @NonNull TextInputLayout tilRegisterConfirmPasswordId,
      @NonNull TextInputLayout tilRegisterEmailId,
      @NonNull TextInputLayout tilRegisterPasswordId, @NonNull TextInputLayout tilRegisterSsnId,
      @NonNull TextInputLayout tilRegisterUserNameId,
      @NonNull MaterialToolbarBinding toolbarRegisterId,
      @NonNull TextView tvRegisterTermsOfConditionsId) {
    // These assignments do no checks of their own; the non-null promise on each field rests on
    // bind having rejected every missing view first.
    this.rootView = rootView;
    this.allFieldsRequiredText = allFieldsRequiredText;
    this.btnCreateAnAccountRegisterId = btnCreateAnAccountRegisterId;
    this.btnRegisterLoginId = btnRegisterLoginId;
    this.cbLicenseAgreement = cbLicenseAgreement;
    this.cellNumberInfo = cellNumberInfo;
    this.coordinatorRegisterId = coordinatorRegisterId;
    this.createLoginInfoScrollview = createLoginInfoScrollview;
    this.etRegisterCellNoId = etRegisterCellNoId;
    this.etRegisterCellNoReEnter = etRegisterCellNoReEnter;
    this.etRegisterConfirmPasswordId = etRegisterConfirmPasswordId;
    this.etRegisterEmailId = etRegisterEmailId;
    this.etRegisterPasswordId = etRegisterPasswordId;
    this.etRegisterSsnId = etRegisterSsnId;
    this.etRegisterUserNameId = etRegisterUserNameId;
    this.imgRegisterLogoId = imgRegisterLogoId;
    this.ivEmailInformation = ivEmailInformation;
    this.ivPasswordInformation = ivPasswordInformation;
    this.ivUserNameInformation = ivUserNameInformation;
    this.llRegisterCreateAnAccountId = llRegisterCreateAnAccountId;
    this.pbRegisterCreateAnAccountId = pbRegisterCreateAnAccountId;
    this.pleaseAcceptTermsText = pleaseAcceptTermsText;
    this.tilRegisterCellNoId = tilRegisterCellNoId;
    this.tilRegisterCellNoReEnter = tilRegisterCellNoReEnter;
    this.tilRegisterConfirmPasswordId = tilRegisterConfirmPasswordId;
    this.tilRegisterEmailId = tilRegisterEmailId;
    this.tilRegisterPasswordId = tilRegisterPasswordId;
    this.tilRegisterSsnId = tilRegisterSsnId;
    this.tilRegisterUserNameId = tilRegisterUserNameId;
    this.toolbarRegisterId = toolbarRegisterId;
    this.tvRegisterTermsOfConditionsId = tvRegisterTermsOfConditionsId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the top of the bound view tree: the view passed to bind, or the one inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for the three-argument form with no parent and no attaching, so the caller
    // must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set to true would
    // return the parent rather than the layout's root. The parent is passed only so the root can
    // get layout params from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_create_account_login_info, parent, false);
    // With attachToParent true, parent must not be null; a null parent makes the addView call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * The method checks each child in turn and stops at the first one missing. The existence check
   * is the only validation, so a view that exists but has the wrong class fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityCreateAccountLoginInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labeled block can end in only two ways: at the return statement on success, or through a
    // break when a lookup fails, which jumps to the error lines after the block with id still set
    // to the failing ID.
    missingId: {
      // Lookups run in field order, and only the first miss is reported. For example, if both
      // iv_email_information and please_accept_terms_text were absent, the error would name only
      // ivEmailInformation, since it is checked first.
      id = R.id.all_fields_required_text;
      // findChildViewById returns null when no matching view exists. Its generic result is cast on
      // assignment, so a view of another class under this ID throws ClassCastException here
      // instead of breaking out.
      TextView allFieldsRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (allFieldsRequiredText == null) {
        break missingId;
      }

      id = R.id.btn_create_an_account_register_id;
      Button btnCreateAnAccountRegisterId = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAnAccountRegisterId == null) {
        break missingId;
      }

      id = R.id.btn_register_login_id;
      Button btnRegisterLoginId = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterLoginId == null) {
        break missingId;
      }

      id = R.id.cbLicenseAgreement;
      CheckBox cbLicenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLicenseAgreement == null) {
        break missingId;
      }

      id = R.id.cell_number_info;
      ImageView cellNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (cellNumberInfo == null) {
        break missingId;
      }

      // No ID is recorded here because no lookup takes place. If the root passed in is not a
      // CoordinatorLayout, this cast throws ClassCastException rather than the missing-view
      // exception.
      CoordinatorLayout coordinatorRegisterId = (CoordinatorLayout) rootView;

      id = R.id.create_login_info_scrollview;
      ScrollView createLoginInfoScrollview = ViewBindings.findChildViewById(rootView, id);
      if (createLoginInfoScrollview == null) {
        break missingId;
      }

      id = R.id.et_register_cell_no_id;
      TextInputEditText etRegisterCellNoId = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCellNoId == null) {
        break missingId;
      }

      id = R.id.et_register_cell_no_re_enter;
      TextInputEditText etRegisterCellNoReEnter = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCellNoReEnter == null) {
        break missingId;
      }

      id = R.id.et_register_confirm_password_id;
      TextInputEditText etRegisterConfirmPasswordId = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterConfirmPasswordId == null) {
        break missingId;
      }

      id = R.id.et_register_email_id;
      TextInputEditText etRegisterEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterEmailId == null) {
        break missingId;
      }

      id = R.id.et_register_password_id;
      TextInputEditText etRegisterPasswordId = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPasswordId == null) {
        break missingId;
      }

      id = R.id.et_register_ssn_id;
      TextInputEditText etRegisterSsnId = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterSsnId == null) {
        break missingId;
      }

      // This ID is camel-case while most IDs in the layout use underscores; the R constant follows
      // the layout's spelling exactly, so renaming it in the XML changes the name this line must
      // use.
      id = R.id.etRegisterUserNameId;
      TextInputEditText etRegisterUserNameId = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterUserNameId == null) {
        break missingId;
      }

      id = R.id.img_register_logo_id;
      ImageView imgRegisterLogoId = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterLogoId == null) {
        break missingId;
      }

      id = R.id.ivEmailInformation;
      ImageView ivEmailInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailInformation == null) {
        break missingId;
      }

      id = R.id.ivPasswordInformation;
      ImageView ivPasswordInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordInformation == null) {
        break missingId;
      }

      id = R.id.ivUserNameInformation;
      ImageView ivUserNameInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNameInformation == null) {
        break missingId;
      }

      id = R.id.ll_register_create_an_account_id;
      LinearLayout llRegisterCreateAnAccountId = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterCreateAnAccountId == null) {
        break missingId;
      }

      id = R.id.pb_register_create_an_account_id;
      ProgressBar pbRegisterCreateAnAccountId = ViewBindings.findChildViewById(rootView, id);
      if (pbRegisterCreateAnAccountId == null) {
        break missingId;
      }

      id = R.id.please_accept_terms_text;
      TextView pleaseAcceptTermsText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseAcceptTermsText == null) {
        break missingId;
      }

      id = R.id.til_register_cell_no_id;
      TextInputLayout tilRegisterCellNoId = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterCellNoId == null) {
        break missingId;
      }

      id = R.id.til_register_cell_no_re_enter;
      TextInputLayout tilRegisterCellNoReEnter = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterCellNoReEnter == null) {
        break missingId;
      }

      id = R.id.til_register_confirm_password_id;
      TextInputLayout tilRegisterConfirmPasswordId = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterConfirmPasswordId == null) {
        break missingId;
      }

      id = R.id.til_register_email_id;
      TextInputLayout tilRegisterEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterEmailId == null) {
        break missingId;
      }

      id = R.id.til_register_password_id;
      TextInputLayout tilRegisterPasswordId = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterPasswordId == null) {
        break missingId;
      }

      id = R.id.til_register_ssn_id;
      TextInputLayout tilRegisterSsnId = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterSsnId == null) {
        break missingId;
      }

      id = R.id.tilRegisterUserNameId;
      TextInputLayout tilRegisterUserNameId = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterUserNameId == null) {
        break missingId;
      }

      id = R.id.toolbar_register_id;
      // The toolbar is looked up as a plain View, because the nested binding's bind method takes a
      // View rather than a specific subclass.
      View toolbarRegisterId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegisterId == null) {
        break missingId;
      }
      // The nested binding is built before the last lookup, so any exception it throws surfaces
      // before tv_register_terms_of_conditions_id is checked.
      MaterialToolbarBinding toolbarRegisterBinding = MaterialToolbarBinding.bind(toolbarRegisterId);

      id = R.id.tv_register_terms_of_conditions_id;
      TextView tvRegisterTermsOfConditionsId = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTermsOfConditionsId == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and coordinatorRegisterId arguments are the same
      // object.
      return new ActivityCreateAccountLoginInfoBinding((CoordinatorLayout) rootView,
          allFieldsRequiredText, btnCreateAnAccountRegisterId, btnRegisterLoginId,
          cbLicenseAgreement, cellNumberInfo, coordinatorRegisterId, createLoginInfoScrollview,
          etRegisterCellNoId, etRegisterCellNoReEnter, etRegisterConfirmPasswordId,
          etRegisterEmailId, etRegisterPasswordId, etRegisterSsnId, etRegisterUserNameId,
          imgRegisterLogoId, ivEmailInformation, ivPasswordInformation, ivUserNameInformation,
          llRegisterCreateAnAccountId, pbRegisterCreateAnAccountId, pleaseAcceptTermsText,
          tilRegisterCellNoId, tilRegisterCellNoReEnter, tilRegisterConfirmPasswordId,
          tilRegisterEmailId, tilRegisterPasswordId, tilRegisterSsnId, tilRegisterUserNameId,
          toolbarRegisterBinding, tvRegisterTermsOfConditionsId);
    }
    // This line runs only after a break, when id holds the first missing ID. getResourceName
    // returns the full package:type/entry form, for instance a name ending in
    // id/et_register_email_id, which makes the message point to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this exception, so callers do not
    // need to check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
