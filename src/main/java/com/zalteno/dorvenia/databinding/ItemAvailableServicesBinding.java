/*
 * Wraps an item_available_services layout whose ConstraintLayout root holds an image and a text
 * view, and exposes both as final fields. inflate loads the layout and delegates to bind. bind
 * looks up the image first and then the text view, and builds the binding only when both exist;
 * otherwise it throws, naming the first missing id. bind can also wrap a root inflated elsewhere,
 * as long as that root is a ConstraintLayout.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ItemAvailableServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemAvailableServicesId;

  @NonNull
  public final TextView tvItemAvailableServicesId;

  private ItemAvailableServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemAvailableServicesId,
      @NonNull TextView tvItemAvailableServicesId) {
    this.rootView = rootView;
    this.imgItemAvailableServicesId = imgItemAvailableServicesId;
    this.tvItemAvailableServicesId = tvItemAvailableServicesId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout attributes resolve, but always unattached, so bind
    // receives this layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_available_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Both lookups must succeed; the first null breaks to the throw, and the second lookup is not
    // tried.
    missingId: {
      id = R.id.imgItemAvailableServicesId;
      ImageView imgItemAvailableServicesId = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvailableServicesId == null) {
        break missingId;
      }

      id = R.id.tvItemAvailableServicesId;
      TextView tvItemAvailableServicesId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAvailableServicesId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemAvailableServicesBinding((ConstraintLayout) rootView,
          imgItemAvailableServicesId, tvItemAvailableServicesId);
    }
    // For example, with the image present but the text view absent, id was last set to
    // R.id.tvItemAvailableServicesId, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
