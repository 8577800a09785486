/*
 * Binds the fragment_pager_item layout, a FrameLayout root holding an image and a progress bar, to
 * typed fields. Both inflate overloads end in bind, which looks the two children up by id in order
 * and returns a binding only when both exist. Otherwise it throws a NullPointerException naming
 * the first one not found.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class FragmentPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPagerItemId;

  @NonNull
  public final ProgressBar pbInsuranceCardsId;

  private FragmentPagerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPagerItemId,
      @NonNull ProgressBar pbInsuranceCardsId) {
    this.rootView = rootView;
    this.imgPagerItemId = imgPagerItemId;
    this.pbInsuranceCardsId = pbInsuranceCardsId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a failed search leaves the right id for the message
      // below.
      id = R.id.img_pager_item_id;
      ImageView imgPagerItemId = ViewBindings.findChildViewById(rootView, id);
      if (imgPagerItemId == null) {
        break missingId;
      }

      id = R.id.pb_insurance_cards_id;
      ProgressBar pbInsuranceCardsId = ViewBindings.findChildViewById(rootView, id);
      if (pbInsuranceCardsId == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new FragmentPagerItemBinding((FrameLayout) rootView, imgPagerItemId,
          pbInsuranceCardsId);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
