/*
 * Binds the item_edit_digital_id layout, exposing its one SwitchCompat next to the
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds the switch by id and
 * either returns a binding that holds it or throws with the switch's resource name, so no binding
 * exists without its switch.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ItemEditDigitalIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat scEditDigitalId;

  private ItemEditDigitalIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat scEditDigitalId) {
    this.rootView = rootView;
    this.scEditDigitalId = scEditDigitalId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDigitalIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDigitalIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root rather than parent; parent only
    // supplies layout attributes, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_digital_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDigitalIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, a break can only mean the switch is absent, so the thrown message always
    // names scEditDigitalId.
    missingId: {
      id = R.id.scEditDigitalId;
      SwitchCompat scEditDigitalId = ViewBindings.findChildViewById(rootView, id);
      if (scEditDigitalId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemEditDigitalIdBinding((ConstraintLayout) rootView, scEditDigitalId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
