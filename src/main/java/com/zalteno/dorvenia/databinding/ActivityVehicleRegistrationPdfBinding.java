/*
 * Binds the activity_vehicle_registration_pdf layout to a progress bar, a fragment container, a
 * toolbar include, an inner ConstraintLayout and a divider view. The inflate overloads build the
 * tree and pass it to bind; bind can also be called on an existing tree. bind finds each view by
 * id in a fixed order and wraps the toolbar include in MaterialToolbarBinding. The instance is
 * created only once all five lookups succeed, so a returned object never holds a null view. The
 * first missing id is reported in a NullPointerException.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityVehicleRegistrationPdfBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar pbVRPdf;

  /**
   * Only the container view is held here; any fragment placed inside it is not referenced by this
   * binding.
   */
  @NonNull
  public final FragmentContainerView pdfViewVehicleRegistrationId;

  /**
   * A nested MaterialToolbarBinding built from the include with id toolbar_driver_license_id, not
   * that view itself.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarDriverLicenseId;

  @NonNull
  public final ConstraintLayout vehicleOriginalLayout;

  @NonNull
  public final View viewDriverLicenseToolbarDividerId;

  /**
   * Private; bind is the only caller and passes each value only after its null check.
   */
  private ActivityVehicleRegistrationPdfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar pbVRPdf, @NonNull FragmentContainerView pdfViewVehicleRegistrationId,
      @NonNull MaterialToolbarBinding toolbarDriverLicenseId,
      @NonNull ConstraintLayout vehicleOriginalLayout,
      @NonNull View viewDriverLicenseToolbarDividerId) {
    this.rootView = rootView;
    this.pbVRPdf = pbVRPdf;
    this.pdfViewVehicleRegistrationId = pdfViewVehicleRegistrationId;
    this.toolbarDriverLicenseId = toolbarDriverLicenseId;
    this.vehicleOriginalLayout = vehicleOriginalLayout;
    this.viewDriverLicenseToolbarDividerId = viewDriverLicenseToolbarDividerId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleRegistrationPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleRegistrationPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_registration_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleRegistrationPdfBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.pbVRPdf;
      ProgressBar pbVRPdf = ViewBindings.findChildViewById(rootView, id);
      if (pbVRPdf == null) {
        break missingId;
      }

      id = R.id.pdfViewVehicleRegistrationId;
      FragmentContainerView pdfViewVehicleRegistrationId = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewVehicleRegistrationId == null) {
        break missingId;
      }

      id = R.id.toolbar_driver_license_id;
      View toolbarDriverLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDriverLicenseId == null) {
        break missingId;
      }
      // Reached only when the include exists; only the nested binding, not the raw view, is passed
      // to the constructor.
      MaterialToolbarBinding binding_toolbarDriverLicenseId = MaterialToolbarBinding.bind(toolbarDriverLicenseId);

      id = R.id.vehicleOriginalLayout;
      ConstraintLayout vehicleOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOriginalLayout == null) {
        break missingId;
      }

      id = R.id.view_driver_license_toolbar_divider_id;
      View viewDriverLicenseToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverLicenseToolbarDividerId == null) {
        break missingId;
      }

      // The cast comes after all five lookups pass. A root that is not a CoordinatorLayout then
      // throws a ClassCastException.
      return new ActivityVehicleRegistrationPdfBinding((CoordinatorLayout) rootView, pbVRPdf,
          pdfViewVehicleRegistrationId, binding_toolbarDriverLicenseId, vehicleOriginalLayout,
          viewDriverLicenseToolbarDividerId);
    }
    // For example, if pdfViewVehicleRegistrationId is absent, pbVRPdf was found first, and id now
    // names the container. The message ends with a name of the form
    // package:id/pdfViewVehicleRegistrationId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
