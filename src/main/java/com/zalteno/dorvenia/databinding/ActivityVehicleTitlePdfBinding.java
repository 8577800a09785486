/*
 * Binds the activity_vehicle_title_pdf layout to a progress bar, a fragment container, an inner
 * ConstraintLayout, a divider view and a toolbar include. inflate builds the tree and hands it to
 * bind, which finds each view by id in order. The toolbar is looked up last and wrapped in
 * MaterialToolbarBinding. An instance is built only when every view is present; otherwise a
 * NullPointerException names the first missing id.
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

public final class ActivityVehicleTitlePdfBinding implements ViewBinding {

  /**
   * The tree bind was given, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar pbVehicleTitlePdf;

  @NonNull
  public final FragmentContainerView pdfViewVehicleTitleId;

  @NonNull
  public final ConstraintLayout titleOriginalLayout;

  @NonNull
  public final View toolbarDividerId;

  /**
   * A nested binding built from the include with id toolbar_title_id, not that view itself.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarTitleId;

  /**
   * Private; bind is the only caller, so every instance has all five views set.
   */
  private ActivityVehicleTitlePdfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar pbVehicleTitlePdf,
      @NonNull FragmentContainerView pdfViewVehicleTitleId,
      @NonNull ConstraintLayout titleOriginalLayout, @NonNull View toolbarDividerId,
      @NonNull MaterialToolbarBinding toolbarTitleId) {
    this.rootView = rootView;
    this.pbVehicleTitlePdf = pbVehicleTitlePdf;
    this.pdfViewVehicleTitleId = pdfViewVehicleTitleId;
    this.titleOriginalLayout = titleOriginalLayout;
    this.toolbarDividerId = toolbarDividerId;
    this.toolbarTitleId = toolbarTitleId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleTitlePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleTitlePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params. A null parent with
    // attachToParent set to true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vehicle_title_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleTitlePdfBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The id constant is pb_vehicle_title_Pdf, with mixed case, while the field is
      // pbVehicleTitlePdf.
      id = R.id.pb_vehicle_title_Pdf;
      ProgressBar pbVehicleTitlePdf = ViewBindings.findChildViewById(rootView, id);
      if (pbVehicleTitlePdf == null) {
        break missingId;
      }

      id = R.id.pdfViewVehicleTitleId;
      FragmentContainerView pdfViewVehicleTitleId = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewVehicleTitleId == null) {
        break missingId;
      }

      id = R.id.titleOriginalLayout;
      ConstraintLayout titleOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleOriginalLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_divider_id;
      View toolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDividerId == null) {
        break missingId;
      }

      // The toolbar is checked last, so every earlier view must already have been found.
      id = R.id.toolbar_title_id;
      View toolbarTitleId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleId == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarTitleId = MaterialToolbarBinding.bind(toolbarTitleId);

      // The cast follows all five lookups; a root of another type throws a ClassCastException
      // here.
      return new ActivityVehicleTitlePdfBinding((CoordinatorLayout) rootView, pbVehicleTitlePdf,
          pdfViewVehicleTitleId, titleOriginalLayout, toolbarDividerId, binding_toolbarTitleId);
    }
    // For example, if only toolbar_title_id is absent, the four earlier lookups succeed and id is
    // left at R.id.toolbar_title_id. The message ends with a name of the form
    // package:id/toolbar_title_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
