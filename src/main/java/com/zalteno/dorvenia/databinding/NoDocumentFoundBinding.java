/*
 * Binds the no_document_found layout and exposes its button, centre guideline, image and two
 * message TextViews under a ConstraintLayout root. The inflate overloads inflate the layout
 * unattached, attach it if requested, and pass the root to bind. bind looks up the five children
 * in a fixed order and throws a NullPointerException naming the first missing ID, so a returned
 * binding always has every field set.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class NoDocumentFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNoDocumentFoundId;

  @NonNull
  public final Guideline guidelineHorizontalInCenter;

  @NonNull
  public final ImageView imgNoDocumentFoundId;

  @NonNull
  public final TextView tvNoDocumentFoundMsgOneId;

  @NonNull
  public final TextView tvNoDocumentFoundMsgTwoId;

  /**
   * Private, so every instance passes through bind's five lookups first.
   */
  private NoDocumentFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNoDocumentFoundId, @NonNull Guideline guidelineHorizontalInCenter,
      @NonNull ImageView imgNoDocumentFoundId, @NonNull TextView tvNoDocumentFoundMsgOneId,
      @NonNull TextView tvNoDocumentFoundMsgTwoId) {
    this.rootView = rootView;
    this.btnNoDocumentFoundId = btnNoDocumentFoundId;
    this.guidelineHorizontalInCenter = guidelineHorizontalInCenter;
    this.imgNoDocumentFoundId = imgNoDocumentFoundId;
    this.tvNoDocumentFoundMsgOneId = tvNoDocumentFoundMsgOneId;
    this.tvNoDocumentFoundMsgTwoId = tvNoDocumentFoundMsgTwoId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDocumentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the layout's root layout parameters are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDocumentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.no_document_found, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attaching to a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDocumentFoundBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in declaration order, so when several views are absent, the button's ID is
      // reported first.
      id = R.id.btn_no_document_found_id;
      Button btnNoDocumentFoundId = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDocumentFoundId == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_in_center;
      Guideline guidelineHorizontalInCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalInCenter == null) {
        break missingId;
      }

      id = R.id.img_no_document_found_id;
      ImageView imgNoDocumentFoundId = ViewBindings.findChildViewById(rootView, id);
      if (imgNoDocumentFoundId == null) {
        break missingId;
      }

      id = R.id.tv_no_document_found_msg_one_id;
      TextView tvNoDocumentFoundMsgOneId = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDocumentFoundMsgOneId == null) {
        break missingId;
      }

      id = R.id.tv_no_document_found_msg_two_id;
      TextView tvNoDocumentFoundMsgTwoId = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDocumentFoundMsgTwoId == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root throws ClassCastException
      // even though all children were found.
      return new NoDocumentFoundBinding((ConstraintLayout) rootView, btnNoDocumentFoundId,
          guidelineHorizontalInCenter, imgNoDocumentFoundId, tvNoDocumentFoundMsgOneId,
          tvNoDocumentFoundMsgTwoId);
    }
    // id holds the last ID tried, which is the one whose lookup failed; for example, a missing
    // second message view reports tv_no_document_found_msg_two_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
