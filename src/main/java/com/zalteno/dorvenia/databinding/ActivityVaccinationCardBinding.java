/*
 * Binds the activity_vaccination_card layout, whose root CoordinatorLayout also serves as the
 * coordinatorEDocumentsId field. inflate feeds bind, which checks six children by id. bind wraps
 * three of them, the no-data include, the progress include and the toolbar, in their own nested
 * bindings before building the instance.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityVaccinationCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorEDocumentsId;

  @NonNull
  public final ConstraintLayout eDocumentsLayout;

  @NonNull
  public final NoDocumentFoundBinding layoutVcNoDataId;

  @NonNull
  public final ProgressLytBinding progressVCId;

  @NonNull
  public final MaterialToolbarBinding toolbarVaccinationCard;

  @NonNull
  public final View viewVaccinationCard;

  /**
   * Only the FragmentContainerView itself is bound; any fragment shown in it is placed there by
   * other code.
   */
  @NonNull
  public final FragmentContainerView wbVaccinationCardId;

  private ActivityVaccinationCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorEDocumentsId,
      @NonNull ConstraintLayout eDocumentsLayout, @NonNull NoDocumentFoundBinding layoutVcNoDataId,
      @NonNull ProgressLytBinding progressVCId,
      @NonNull MaterialToolbarBinding toolbarVaccinationCard,
      @NonNull View viewVaccinationCard, @NonNull FragmentContainerView wbVaccinationCardId) {
    this.rootView = rootView;
    this.coordinatorEDocumentsId = coordinatorEDocumentsId;
    this.eDocumentsLayout = eDocumentsLayout;
    this.layoutVcNoDataId = layoutVcNoDataId;
    this.progressVCId = progressVCId;
    this.toolbarVaccinationCard = toolbarVaccinationCard;
    this.viewVaccinationCard = viewVaccinationCard;
    this.wbVaccinationCardId = wbVaccinationCardId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaccinationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccinationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // is done by addView only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vaccination_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaccinationCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails at once with
      // ClassCastException. It is taken directly because findChildViewById searches only below
      // rootView and would never match the root.
      CoordinatorLayout coordinatorEDocumentsId = (CoordinatorLayout) rootView;

      id = R.id.eDocumentsLayout;
      ConstraintLayout eDocumentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eDocumentsLayout == null) {
        break missingId;
      }

      id = R.id.layout_vc_no_data_id;
      View layoutVcNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutVcNoDataId == null) {
        break missingId;
      }
      // Only the include's root is checked here; any checks on its inner views belong to
      // NoDocumentFoundBinding.bind.
      NoDocumentFoundBinding binding_layoutVcNoDataId = NoDocumentFoundBinding.bind(layoutVcNoDataId);

      id = R.id.progressVCId;
      View progressVCId = ViewBindings.findChildViewById(rootView, id);
      if (progressVCId == null) {
        break missingId;
      }
      ProgressLytBinding binding_progressVCId = ProgressLytBinding.bind(progressVCId);

      id = R.id.toolbarVaccinationCard;
      View toolbarVaccinationCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVaccinationCard == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarVaccinationCard = MaterialToolbarBinding.bind(toolbarVaccinationCard);

      id = R.id.viewVaccinationCard;
      View viewVaccinationCard = ViewBindings.findChildViewById(rootView, id);
      if (viewVaccinationCard == null) {
        break missingId;
      }

      id = R.id.wbVaccinationCardId;
      FragmentContainerView wbVaccinationCardId = ViewBindings.findChildViewById(rootView, id);
      if (wbVaccinationCardId == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside coordinatorEDocumentsId, so both
      // fields refer to the same view.
      return new ActivityVaccinationCardBinding((CoordinatorLayout) rootView,
          coordinatorEDocumentsId, eDocumentsLayout, binding_layoutVcNoDataId, binding_progressVCId,
          binding_toolbarVaccinationCard, viewVaccinationCard, wbVaccinationCardId);
    }
    // The name comes from the last id assigned: for example, with the progress include absent it
    // is the name of R.id.progressVCId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
