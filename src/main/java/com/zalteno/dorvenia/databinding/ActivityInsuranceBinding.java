/*
 * Holds typed references to the views of the activity_insurance layout so callers can reach them
 * without doing their own ID lookups. Both inflate overloads end in bind. bind looks up each
 * required child by ID in a fixed order, wraps three included layouts in their own binding types,
 * and passes everything to the private constructor. Instances can come only from bind, so every
 * field is set once and is non-null whenever a binding exists. If a required view is absent, bind
 * throws a NullPointerException naming that view's resource instead of returning a partial
 * binding.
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

public final class ActivityInsuranceBinding implements ViewBinding {
  /**
   * This is the root passed to bind and returned by getRoot; coordinatorInsuranceId refers to this
   * same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorInsuranceId;

  @NonNull
  public final ImageView imgInsuranceCardId;

  @NonNull
  public final ConstraintLayout insuranceOriginalLayout;

  /**
   * This field holds the binding of an included layout rather than its root view, so the inner
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final NoDocumentFoundBinding layoutInsuranceNoDataId;

  @NonNull
  public final TextView lblInsuranceNoticeId;

  @NonNull
  public final FrameLayout lblInsuranceNoticeMsgId;

  /**
   * Like layoutInsuranceNoDataId, this is a binding object for an included layout, not a raw view.
   */
  @NonNull
  public final ProgressLytBinding progressInsuranceId;

  @NonNull
  public final MaterialToolbarBinding toolbarInsuranceId;

  @NonNull
  public final TextView tvInsuranceNoticeMsgId;

  @NonNull
  public final View viewInsuranceToolbarDividerId;

  @NonNull
  public final FragmentContainerView wbInsuranceCardId;

  /**
   * The constructor is private so that bind is the only way to build an instance, and bind calls
   * it only after checking every view for null; the constructor itself only stores its arguments.
   */
  private ActivityInsuranceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorInsuranceId, @NonNull ImageView imgInsuranceCardId,
      @NonNull ConstraintLayout insuranceOriginalLayout,
      @NonNull NoDocumentFoundBinding layoutInsuranceNoDataId,
      @NonNull TextView lblInsuranceNoticeId,
      @NonNull FrameLayout lblInsuranceNoticeMsgId,
      @NonNull ProgressLytBinding progressInsuranceId,
      @NonNull MaterialToolbarBinding toolbarInsuranceId,
      @NonNull TextView tvInsuranceNoticeMsgId, @NonNull View viewInsuranceToolbarDividerId,
      @NonNull FragmentContainerView wbInsuranceCardId) {
    this.rootView = rootView;
    this.coordinatorInsuranceId = coordinatorInsuranceId;
    this.imgInsuranceCardId = imgInsuranceCardId;
    this.insuranceOriginalLayout = insuranceOriginalLayout;
    this.layoutInsuranceNoDataId = layoutInsuranceNoDataId;
    this.lblInsuranceNoticeId = lblInsuranceNoticeId;
    this.lblInsuranceNoticeMsgId = lblInsuranceNoticeMsgId;
    this.progressInsuranceId = progressInsuranceId;
    this.toolbarInsuranceId = toolbarInsuranceId;
    this.tvInsuranceNoticeMsgId = tvInsuranceNoticeMsgId;
    this.viewInsuranceToolbarDividerId = viewInsuranceToolbarDividerId;
    this.wbInsuranceCardId = wbInsuranceCardId;
  }

  /**
   * Returns the same object as coordinatorInsuranceId, because bind uses the one rootView for
   * both.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false, so the root gets layout parameters
    // suited to parent without being added yet. When attachToParent is true it is added just
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // The root itself becomes this field through a cast, so bind requires rootView to be a
      // CoordinatorLayout and throws ClassCastException otherwise, before any lookup runs.
      CoordinatorLayout coordinatorInsuranceId = (CoordinatorLayout) rootView;

      // id is assigned before each lookup so that, at a break, it still holds the ID that was not
      // found.
      id = R.id.imgInsuranceCardId;
      ImageView imgInsuranceCardId = ViewBindings.findChildViewById(rootView, id);
      if (imgInsuranceCardId == null) {
        break missingId;
      }

      id = R.id.insuranceOriginalLayout;
      ConstraintLayout insuranceOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceOriginalLayout == null) {
        break missingId;
      }

      id = R.id.layout_insurance_no_data_id;
      View layoutInsuranceNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsuranceNoDataId == null) {
        break missingId;
      }
      // The included root is handed to NoDocumentFoundBinding.bind only after its null check, so
      // that call never receives null; the progress and toolbar entries follow the same
      // find-then-bind order.
      NoDocumentFoundBinding binding_layoutInsuranceNoDataId = NoDocumentFoundBinding.bind(layoutInsuranceNoDataId);

      id = R.id.lbl_insurance_notice_id;
      TextView lblInsuranceNoticeId = ViewBindings.findChildViewById(rootView, id);
      if (lblInsuranceNoticeId == null) {
        break missingId;
      }

      id = R.id.lbl_insurance_notice_msg_id;
      FrameLayout lblInsuranceNoticeMsgId = ViewBindings.findChildViewById(rootView, id);
      if (lblInsuranceNoticeMsgId == null) {
        break missingId;
      }

      id = R.id.progressInsuranceId;
      View progressInsuranceId = ViewBindings.findChildViewById(rootView, id);
      if (progressInsuranceId == null) {
        break missingId;
      }
      ProgressLytBinding binding_progressInsuranceId = ProgressLytBinding.bind(progressInsuranceId);

      id = R.id.toolbar_insurance_id;
      View toolbarInsuranceId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInsuranceId == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarInsuranceId = MaterialToolbarBinding.bind(toolbarInsuranceId);

      id = R.id.tv_insurance_notice_msg_id;
      TextView tvInsuranceNoticeMsgId = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceNoticeMsgId == null) {
        break missingId;
      }

      id = R.id.view_insurance_toolbar_divider_id;
      View viewInsuranceToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewInsuranceToolbarDividerId == null) {
        break missingId;
      }

      id = R.id.wbInsuranceCardId;
      FragmentContainerView wbInsuranceCardId = ViewBindings.findChildViewById(rootView, id);
      if (wbInsuranceCardId == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as coordinatorInsuranceId, so both
      // fields share one object.
      return new ActivityInsuranceBinding((CoordinatorLayout) rootView, coordinatorInsuranceId,
          imgInsuranceCardId, insuranceOriginalLayout, binding_layoutInsuranceNoDataId,
          lblInsuranceNoticeId, lblInsuranceNoticeMsgId, binding_progressInsuranceId,
          binding_toolbarInsuranceId, tvInsuranceNoticeMsgId, viewInsuranceToolbarDividerId,
          wbInsuranceCardId);
    }
    // Reached only through a break, and id then names the first missing view in lookup order. For
    // example, if wbInsuranceCardId alone is absent, the message ends in
    // "com.zalteno.dorvenia:id/wbInsuranceCardId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
