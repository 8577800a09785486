/*
 * Gives typed access to a bottom-sheet layout under a LinearLayout root, with a close icon, a
 * RecyclerView for affinity icons and a title. The inflate overloads inflate the layout and pass
 * it to bind. bind checks the three ids in order and either builds a binding with all three set or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class AffinityBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Only the view reference is exposed; this binding sets no adapter or layout manager on it, so
   * the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvAffinityIcons;

  @NonNull
  public final TextView tvAffinityTitle;

  private AffinityBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView rvAffinityIcons,
      @NonNull TextView tvAffinityTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvAffinityIcons = rvAffinityIcons;
    this.tvAffinityTitle = tvAffinityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffinityBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffinityBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.affinity_bottom_sheet_dialog, parent, false);
    // parent must be non-null here, and attaching happens before bind, so a missing child is
    // reported with the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffinityBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several ids are missing, the message names only the first in this order; with both
      // btnClose and tvAffinityTitle absent, it reports btnClose.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvAffinityIcons;
      RecyclerView rvAffinityIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvAffinityIcons == null) {
        break missingId;
      }

      id = R.id.tvAffinityTitle;
      TextView tvAffinityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinityTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AffinityBottomSheetDialogBinding((LinearLayout) rootView, btnClose, rvAffinityIcons,
          tvAffinityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
