/*
 * Gives typed access to the views of the activity_e_document layout, including a fragment
 * container, a notice area and three included sub-layouts (no-data, progress, toolbar). inflate
 * builds the tree and hands its root to bind, which reuses the root as the coordinator, looks up
 * the other views by id, wraps each include in its own binding and passes all of them to the
 * private constructor. A failed lookup ends in an exception naming the missing id, so a returned
 * binding always has every field set. The root view must be a CoordinatorLayout.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

/**
 * Every field is final and set only once, by bind through the private constructor;
 * coordinatorEDocumentsId and getRoot refer to the same root object.
 */
public final class ActivityEDocumentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorEDocumentsId;

  @NonNull
  public final ConstraintLayout eDocumentsLayout;

  @NonNull
  public final ImageView imgEDocumentsId;

  /**
   * Binding for the included no-data layout; progressDocumentId and toolbarEDocumentsId below are
   * likewise built from the roots of their includes.
   */
  @NonNull
  public final NoDocumentFoundBinding layoutDocumentNoDataId;

  @NonNull
  public final TextView lblDocumentsId;

  /**
   * The lookup in bind assigns this id to a FrameLayout, so the layout must declare it on a
   * FrameLayout or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final FrameLayout lblInsuranceNoticeMsgId;

  @NonNull
  public final ProgressLytBinding progressDocumentId;

  @NonNull
  public final MaterialToolbarBinding toolbarEDocumentsId;

  @NonNull
  public final TextView tvInsuranceNoticeMsgId;

  @NonNull
  public final View viewEDocumentsDividerId;

  @NonNull
  public final FragmentContainerView wbDocumentId;

  private ActivityEDocumentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorEDocumentsId,
      @NonNull ConstraintLayout eDocumentsLayout, @NonNull ImageView imgEDocumentsId,
      @NonNull NoDocumentFoundBinding layoutDocumentNoDataId, @NonNull TextView lblDocumentsId,
      @NonNull FrameLayout lblInsuranceNoticeMsgId, @NonNull ProgressLytBinding progressDocumentId,
      @NonNull MaterialToolbarBinding toolbarEDocumentsId, @NonNull TextView tvInsuranceNoticeMsgId,
      @NonNull View viewEDocumentsDividerId, @NonNull FragmentContainerView wbDocumentId) {
    this.rootView = rootView;
    this.coordinatorEDocumentsId = coordinatorEDocumentsId;
    this.eDocumentsLayout = eDocumentsLayout;
    this.imgEDocumentsId = imgEDocumentsId;
    this.layoutDocumentNoDataId = layoutDocumentNoDataId;
    this.lblDocumentsId = lblDocumentsId;
    this.lblInsuranceNoticeMsgId = lblInsuranceNoticeMsgId;
    this.progressDocumentId = progressDocumentId;
    this.toolbarEDocumentsId = toolbarEDocumentsId;
    this.tvInsuranceNoticeMsgId = tvInsuranceNoticeMsgId;
    this.viewEDocumentsDividerId = viewEDocumentsDividerId;
    this.wbDocumentId = wbDocumentId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_e_document, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The coordinator needs no lookup and cannot trigger a break; it is the cast root, which
    // throws ClassCastException if the root is of another type.
    missingId: {
      CoordinatorLayout coordinatorEDocumentsId = (CoordinatorLayout) rootView;

      id = R.id.eDocumentsLayout;
      ConstraintLayout eDocumentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eDocumentsLayout == null) {
        break missingId;
      }

      id = R.id.imgEDocumentsId;
      ImageView imgEDocumentsId = ViewBindings.findChildViewById(rootView, id);
      if (imgEDocumentsId == null) {
        break missingId;
      }

      id = R.id.layout_document_no_data_id;
      View layoutDocumentNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumentNoDataId == null) {
        break missingId;
      }
      // The include root is passed in, so the nested binding looks up its ids only within that
      // subtree.
      NoDocumentFoundBinding binding_layoutDocumentNoDataId = NoDocumentFoundBinding.bind(layoutDocumentNoDataId);

      id = R.id.lbl_documents_id;
      TextView lblDocumentsId = ViewBindings.findChildViewById(rootView, id);
      if (lblDocumentsId == null) {
        break missingId;
      }

      id = R.id.lbl_insurance_notice_msg_id;
      FrameLayout lblInsuranceNoticeMsgId = ViewBindings.findChildViewById(rootView, id);
      if (lblInsuranceNoticeMsgId == null) {
        break missingId;
      }

      id = R.id.progressDocumentId;
      View progressDocumentId = ViewBindings.findChildViewById(rootView, id);
      if (progressDocumentId == null) {
        break missingId;
      }
      ProgressLytBinding binding_progressDocumentId = ProgressLytBinding.bind(progressDocumentId);

      id = R.id.toolbar_e_documents_id;
      View toolbarEDocumentsId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEDocumentsId == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarEDocumentsId = MaterialToolbarBinding.bind(toolbarEDocumentsId);

      id = R.id.tv_insurance_notice_msg_id;
      TextView tvInsuranceNoticeMsgId = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceNoticeMsgId == null) {
        break missingId;
      }

      id = R.id.view_e_documents_divider_id;
      View viewEDocumentsDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewEDocumentsDividerId == null) {
        break missingId;
      }

      id = R.id.wbDocumentId;
      // Only confirms the container view exists; whether a fragment has been placed in it is not
      // checked here.
      FragmentContainerView wbDocumentId = ViewBindings.findChildViewById(rootView, id);
      if (wbDocumentId == null) {
        break missingId;
      }

      return new ActivityEDocumentBinding((CoordinatorLayout) rootView, coordinatorEDocumentsId,
          eDocumentsLayout, imgEDocumentsId, binding_layoutDocumentNoDataId, lblDocumentsId,
          lblInsuranceNoticeMsgId, binding_progressDocumentId, binding_toolbarEDocumentsId,
          tvInsuranceNoticeMsgId, viewEDocumentsDividerId, wbDocumentId);
    }
    // Example: with wbDocumentId absent, every earlier lookup succeeds, id holds R.id.wbDocumentId
    // at the break, and the message ends with that resource's package:id/wbDocumentId name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
