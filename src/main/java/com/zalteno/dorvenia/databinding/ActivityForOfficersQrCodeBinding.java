/*
 * Wraps the activity_for_officers_qr_code layout: an image view and a label under a title toolbar
 * and a divider, held in a CoordinatorLayout root. Inflating through either overload ends in bind,
 * which checks the four required children in order and wraps the toolbar's included layout in
 * ToolbarTitleBinding. The instance is built only when every check passes, so callers get non-null
 * fields or an exception naming the first missing view.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityForOfficersQrCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorQrCodeGenerationId;

  @NonNull
  public final ImageView imgOfficersQrCodeId;

  @NonNull
  public final TextView lblOfficersQrCodeId;

  /**
   * The toolbar is an included layout reached through ToolbarTitleBinding, unlike the
   * MaterialToolbarBinding used on other screens in this package.
   */
  @NonNull
  public final ToolbarTitleBinding toolbarOfficersQrCodeId;

  @NonNull
  public final View viewOfficersQrCodeToolbarDividerId;

  private ActivityForOfficersQrCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorQrCodeGenerationId, @NonNull ImageView imgOfficersQrCodeId,
      @NonNull TextView lblOfficersQrCodeId, @NonNull ToolbarTitleBinding toolbarOfficersQrCodeId,
      @NonNull View viewOfficersQrCodeToolbarDividerId) {
    this.rootView = rootView;
    this.coordinatorQrCodeGenerationId = coordinatorQrCodeGenerationId;
    this.imgOfficersQrCodeId = imgOfficersQrCodeId;
    this.lblOfficersQrCodeId = lblOfficersQrCodeId;
    this.toolbarOfficersQrCodeId = toolbarOfficersQrCodeId;
    this.viewOfficersQrCodeToolbarDividerId = viewOfficersQrCodeToolbarDividerId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForOfficersQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForOfficersQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.activity_for_officers_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForOfficersQrCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws a
      // ClassCastException first.
      CoordinatorLayout coordinatorQrCodeGenerationId = (CoordinatorLayout) rootView;

      id = R.id.img_officers_qr_code_id;
      // The result is typed as ImageView, so a view with this ID of another class fails with a
      // ClassCastException.
      ImageView imgOfficersQrCodeId = ViewBindings.findChildViewById(rootView, id);
      if (imgOfficersQrCodeId == null) {
        break missingId;
      }

      id = R.id.lbl_officers_qr_code_id;
      TextView lblOfficersQrCodeId = ViewBindings.findChildViewById(rootView, id);
      if (lblOfficersQrCodeId == null) {
        break missingId;
      }

      id = R.id.toolbar_officers_qr_code_id;
      View toolbarOfficersQrCodeId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOfficersQrCodeId == null) {
        break missingId;
      }
      // The nested bind runs immediately and can throw for a view missing inside the included
      // toolbar layout.
      ToolbarTitleBinding binding_toolbarOfficersQrCodeId = ToolbarTitleBinding.bind(toolbarOfficersQrCodeId);

      id = R.id.view_officers_qr_code_toolbar_divider_id;
      View viewOfficersQrCodeToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewOfficersQrCodeToolbarDividerId == null) {
        break missingId;
      }

      return new ActivityForOfficersQrCodeBinding((CoordinatorLayout) rootView,
          coordinatorQrCodeGenerationId, imgOfficersQrCodeId, lblOfficersQrCodeId,
          binding_toolbarOfficersQrCodeId, viewOfficersQrCodeToolbarDividerId);
    }
    // id holds the ID that failed. A layout without the label, for example, leaves
    // R.id.lbl_officers_qr_code_id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
