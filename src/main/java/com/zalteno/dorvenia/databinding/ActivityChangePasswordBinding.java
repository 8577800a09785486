/*
 * Gives typed, non-null references to the views of the activity_change_password layout: the old,
 * new and confirmation password inputs with their TextInputLayout wrappers, four requirement
 * TextViews, a progress bar inside its own layout, a header, a divider and an included toolbar.
 * Construction always ends in bind, which looks up each of the 18 child views in a fixed order and
 * fails on the first that is absent. The binding holds no behaviour of its own, and callers read
 * its public final fields to wire listeners and update state. getRoot() returns the view that was
 * inflated or bound.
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

/**
 * Instances exist only through inflate or bind; every public field is final and already checked
 * for null, so callers can read any of them without null checks.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btChangePassword;

  @NonNull
  public final ConstraintLayout clChangePasswordLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etChangePasswordNew;

  @NonNull
  public final TextInputEditText etChangePasswordOld;

  @NonNull
  public final LinearLayout llChangePasswordProgressLayout;

  @NonNull
  public final TextView passwordRequirement1;

  @NonNull
  public final TextView passwordRequirement2;

  @NonNull
  public final TextView passwordRequirement3;

  @NonNull
  public final TextView passwordRequirement4;

  @NonNull
  public final LinearLayout passwordRequirementsLayout;

  @NonNull
  public final ProgressBar pbChangePassword;

  @NonNull
  public final TextInputEditText tetChangePasswordConfirmNew;

  @NonNull
  public final TextInputLayout tilChangePasswordConfirmNew;

  @NonNull
  public final TextInputLayout tilChangePasswordNew;

  @NonNull
  public final TextInputLayout tilChangePasswordOld;

  @NonNull
  public final MaterialToolbarBinding toolbarRegisterId;

  @NonNull
  public final TextView tvChangePasswordHeader;

  /**
   * Private so that a binding can only be built after bind has found every view; the parameters
   * follow the field order, and bind passes its locals in the same order.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btChangePassword, @NonNull ConstraintLayout clChangePasswordLayout,
      @NonNull View divider, @NonNull TextInputEditText etChangePasswordNew,
      @NonNull TextInputEditText etChangePasswordOld,
      @NonNull LinearLayout llChangePasswordProgressLayout, @NonNull TextView passwordRequirement1,
      @NonNull TextView passwordRequirement2, @NonNull TextView passwordRequirement3,
      @NonNull TextView passwordRequirement4, @NonNull LinearLayout passwordRequirementsLayout,
      @NonNull ProgressBar pbChangePassword,
      @NonNull TextInputEditText tetChangePasswordConfirmNew,
      @NonNull TextInputLayout tilChangePasswordConfirmNew,
      @NonNull TextInputLayout tilChangePasswordNew, @NonNull TextInputLayout tilChangePasswordOld,
      @NonNull MaterialToolbarBinding toolbarRegisterId, @NonNull TextView tvChangePasswordHeader) {
    this.rootView = rootView;
    this.btChangePassword = btChangePassword;
    this.clChangePasswordLayout = clChangePasswordLayout;
    this.divider = divider;
    this.etChangePasswordNew = etChangePasswordNew;
    this.etChangePasswordOld = etChangePasswordOld;
    this.llChangePasswordProgressLayout = llChangePasswordProgressLayout;
    this.passwordRequirement1 = passwordRequirement1;
    this.passwordRequirement2 = passwordRequirement2;
    this.passwordRequirement3 = passwordRequirement3;
    this.passwordRequirement4 = passwordRequirement4;
    this.passwordRequirementsLayout = passwordRequirementsLayout;
    this.pbChangePassword = pbChangePassword;
    this.tetChangePasswordConfirmNew = tetChangePasswordConfirmNew;
    this.tilChangePasswordConfirmNew = tilChangePasswordConfirmNew;
    this.tilChangePasswordNew = tilChangePasswordNew;
    this.tilChangePasswordOld = tilChangePasswordOld;
    this.toolbarRegisterId = toolbarRegisterId;
    this.tvChangePasswordHeader = tvChangePasswordHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent, such as the one passed to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root and not the parent;
    // attachment, when asked for, happens separately through addView, and a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return, so control reaches the error path with
    // id still holding the view that failed.
    missingId: {
      id = R.id.btChangePassword;
      Button btChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btChangePassword == null) {
        break missingId;
      }

      id = R.id.clChangePasswordLayout;
      ConstraintLayout clChangePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (clChangePasswordLayout == null) {
        break missingId;
      }

      // The lookup starts at the root's children, so the root itself never matches; a generic id
      // such as divider must still resolve somewhere below this root.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etChangePasswordNew;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; if
      // the view with this id is not a TextInputEditText, a ClassCastException is thrown instead
      // of reaching the missing-view path.
      TextInputEditText etChangePasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etChangePasswordNew == null) {
        break missingId;
      }

      id = R.id.etChangePasswordOld;
      TextInputEditText etChangePasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (etChangePasswordOld == null) {
        break missingId;
      }

      id = R.id.llChangePasswordProgressLayout;
      LinearLayout llChangePasswordProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llChangePasswordProgressLayout == null) {
        break missingId;
      }

      id = R.id.passwordRequirement1;
      TextView passwordRequirement1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirement1 == null) {
        break missingId;
      }

      id = R.id.passwordRequirement2;
      TextView passwordRequirement2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirement2 == null) {
        break missingId;
      }

      id = R.id.passwordRequirement3;
      TextView passwordRequirement3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirement3 == null) {
        break missingId;
      }

      id = R.id.passwordRequirement4;
      TextView passwordRequirement4 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirement4 == null) {
        break missingId;
      }

      id = R.id.passwordRequirementsLayout;
      LinearLayout passwordRequirementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsLayout == null) {
        break missingId;
      }

      id = R.id.pbChangePassword;
      ProgressBar pbChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (pbChangePassword == null) {
        break missingId;
      }

      id = R.id.tetChangePasswordConfirmNew;
      TextInputEditText tetChangePasswordConfirmNew = ViewBindings.findChildViewById(rootView, id);
      if (tetChangePasswordConfirmNew == null) {
        break missingId;
      }

      id = R.id.tilChangePasswordConfirmNew;
      TextInputLayout tilChangePasswordConfirmNew = ViewBindings.findChildViewById(rootView, id);
      if (tilChangePasswordConfirmNew == null) {
        break missingId;
      }

      id = R.id.tilChangePasswordNew;
      TextInputLayout tilChangePasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (tilChangePasswordNew == null) {
        break missingId;
      }

      id = R.id.tilChangePasswordOld;
      TextInputLayout tilChangePasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (tilChangePasswordOld == null) {
        break missingId;
      }

      // The XML id toolbar_register_id is stored in the camel-case field toolbarRegisterId; the
      // view found is the root of an included layout.
      id = R.id.toolbar_register_id;
      View toolbarRegisterId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegisterId == null) {
        break missingId;
      }
      // Wraps the included toolbar root in a nested binding so the toolbar's own child views are
      // reached through that object.
      MaterialToolbarBinding binding_toolbarRegisterId = MaterialToolbarBinding.bind(toolbarRegisterId);

      id = R.id.tvChangePasswordHeader;
      TextView tvChangePasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordHeader == null) {
        break missingId;
      }

      // Nineteen arguments, root first, in constructor order; swapping two of the same type, such
      // as the four requirement TextViews, would still compile but bind the wrong views. The cast
      // requires the layout root to be a ConstraintLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btChangePassword,
          clChangePasswordLayout, divider, etChangePasswordNew, etChangePasswordOld,
          llChangePasswordProgressLayout, passwordRequirement1, passwordRequirement2,
          passwordRequirement3, passwordRequirement4, passwordRequirementsLayout, pbChangePassword,
          tetChangePasswordConfirmNew, tilChangePasswordConfirmNew, tilChangePasswordNew,
          tilChangePasswordOld, binding_toolbarRegisterId, tvChangePasswordHeader);
    }
    // getResourceName gives the full name, for example com.zalteno.dorvenia:id/pbChangePassword
    // when the progress bar is absent, and that name ends the message; a partial binding is never
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
