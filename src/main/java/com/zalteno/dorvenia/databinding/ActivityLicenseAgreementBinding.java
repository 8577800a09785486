/*
 * Gives typed access to the activity_license_agreement layout: a WebView, a ProgressBar, a divider
 * and an included toolbar under a CoordinatorLayout root. inflate builds the tree, and bind checks
 * the four child IDs in order and wraps the toolbar root in a ToolbarBinding before the private
 * constructor stores them. A missing child makes bind throw a NullPointerException naming its
 * resource.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityLicenseAgreementBinding implements ViewBinding {
  /**
   * This is shared with coordinatorRegisterId, since both are the rootView given to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorRegisterId;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar pbLicenseAgreement;

  @NonNull
  public final WebView pdfLicenseAgreement;

  /**
   * This is a binding for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarRegisterId;

  private ActivityLicenseAgreementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorRegisterId, @NonNull View divider,
      @NonNull ProgressBar pbLicenseAgreement, @NonNull WebView pdfLicenseAgreement,
      @NonNull ToolbarBinding toolbarRegisterId) {
    this.rootView = rootView;
    this.coordinatorRegisterId = coordinatorRegisterId;
    this.divider = divider;
    this.pbLicenseAgreement = pbLicenseAgreement;
    this.pdfLicenseAgreement = pdfLicenseAgreement;
    this.toolbarRegisterId = toolbarRegisterId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below when it is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_license_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseAgreementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // This requires rootView to be a CoordinatorLayout; otherwise the cast throws
      // ClassCastException before any ID check.
      CoordinatorLayout coordinatorRegisterId = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pbLicenseAgreement;
      ProgressBar pbLicenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (pbLicenseAgreement == null) {
        break missingId;
      }

      id = R.id.pdfLicenseAgreement;
      // The field is typed as WebView, so the view with this ID must be a WebView, or the
      // assignment from the generic lookup throws ClassCastException.
      WebView pdfLicenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (pdfLicenseAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar_register_id;
      View toolbarRegisterId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegisterId == null) {
        break missingId;
      }
      // The toolbar root is bound only after its null check has passed.
      ToolbarBinding binding_toolbarRegisterId = ToolbarBinding.bind(toolbarRegisterId);

      return new ActivityLicenseAgreementBinding((CoordinatorLayout) rootView,
          coordinatorRegisterId, divider, pbLicenseAgreement, pdfLicenseAgreement,
          binding_toolbarRegisterId);
    }
    // For example, if only toolbar_register_id is absent, the three earlier lookups succeed and
    // the message ends in "com.zalteno.dorvenia:id/toolbar_register_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
