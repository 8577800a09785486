/*
 * Binds the item_services layout, whose root is a CardView, and exposes its inner ConstraintLayout
 * and two TextViews as typed final fields. The inflate overloads inflate the layout without
 * attaching, optionally add it to the parent, then hand the root to bind. bind checks the content
 * layout, description and title in that order and throws on the first one it cannot find.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ItemServicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clServicesContentId;

  @NonNull
  public final TextView tvServicesDescriptionId;

  @NonNull
  public final TextView tvServicesTitleId;

  /**
   * Reached only from bind, once all three children have been found.
   */
  private ItemServicesBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clServicesContentId,
      @NonNull TextView tvServicesDescriptionId, @NonNull TextView tvServicesTitleId) {
    this.rootView = rootView;
    this.clServicesContentId = clServicesContentId;
    this.tvServicesDescriptionId = tvServicesDescriptionId;
    this.tvServicesTitleId = tvServicesTitleId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and the root is added separately below.
    View root = inflater.inflate(R.layout.item_services, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The content ConstraintLayout is looked up by ID like the TextViews, so if it is missing,
      // bind fails on this ID before the text views are checked.
      id = R.id.cl_services_content_id;
      ConstraintLayout clServicesContentId = ViewBindings.findChildViewById(rootView, id);
      if (clServicesContentId == null) {
        break missingId;
      }

      id = R.id.tv_services_description_id;
      TextView tvServicesDescriptionId = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesDescriptionId == null) {
        break missingId;
      }

      id = R.id.tv_services_title_id;
      TextView tvServicesTitleId = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitleId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemServicesBinding((CardView) rootView, clServicesContentId,
          tvServicesDescriptionId, tvServicesTitleId);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
