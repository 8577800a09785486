/*
 * Holds typed references to the views of the activity_vaccine_record layout, so callers can reach
 * them without looking them up by hand. A caller either inflates the layout with one of the
 * inflate overloads, which pass the new tree on to bind, or calls bind on a tree it already has.
 * bind finds each required child by id and wraps the two included sub-layouts in their own binding
 * objects. Only when every lookup succeeds does it build the instance, so each field of a returned
 * object refers to a view that was found. A missing view ends in a NullPointerException that names
 * its id.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityVaccineRecordBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btVaccineRecordSubmit;

  @NonNull
  public final IncludeVaccineRecordBinding incVaccineCardRecord;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final MaterialToolbarBinding toolbarVaccineRecord;

  @NonNull
  public final TextView tvVaccineRecordAvailability;

  @NonNull
  public final TextView tvVaccineRecordMessage;

  @NonNull
  public final View viewVaccineRecord;

  /**
   * Private, so bind is the only way to get an instance, and bind passes arguments only after each
   * has passed its null check.
   */
  private ActivityVaccineRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btVaccineRecordSubmit, @NonNull IncludeVaccineRecordBinding incVaccineCardRecord,
      @NonNull RelativeLayout rlProgressBar, @NonNull MaterialToolbarBinding toolbarVaccineRecord,
      @NonNull TextView tvVaccineRecordAvailability, @NonNull TextView tvVaccineRecordMessage,
      @NonNull View viewVaccineRecord) {
    this.rootView = rootView;
    this.btVaccineRecordSubmit = btVaccineRecordSubmit;
    this.incVaccineCardRecord = incVaccineCardRecord;
    this.rlProgressBar = rlProgressBar;
    this.toolbarVaccineRecord = toolbarVaccineRecord;
    this.tvVaccineRecordAvailability = tvVaccineRecordAvailability;
    this.tvVaccineRecordMessage = tvVaccineRecordMessage;
    this.viewVaccineRecord = viewVaccineRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaccineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, and
    // the attaching is done by addView below. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vaccine_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaccineRecordBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found,
    // not one found earlier.
    missingId: {
      id = R.id.btVaccineRecordSubmit;
      Button btVaccineRecordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btVaccineRecordSubmit == null) {
        break missingId;
      }

      id = R.id.incVaccineCardRecord;
      View incVaccineCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (incVaccineCardRecord == null) {
        break missingId;
      }
      // Reached only after the include was found; the nested binding is built from the included
      // view itself.
      IncludeVaccineRecordBinding binding_incVaccineCardRecord = IncludeVaccineRecordBinding.bind(incVaccineCardRecord);

      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbarVaccineRecord;
      View toolbarVaccineRecord = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVaccineRecord == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarVaccineRecord = MaterialToolbarBinding.bind(toolbarVaccineRecord);

      id = R.id.tvVaccineRecordAvailability;
      TextView tvVaccineRecordAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineRecordAvailability == null) {
        break missingId;
      }

      id = R.id.tvVaccineRecordMessage;
      TextView tvVaccineRecordMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineRecordMessage == null) {
        break missingId;
      }

      id = R.id.viewVaccineRecord;
      View viewVaccineRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewVaccineRecord == null) {
        break missingId;
      }

      // The cast is reached only after all seven lookups succeed. A root that is not a
      // ConstraintLayout then fails with a ClassCastException, not the missing-view exception.
      return new ActivityVaccineRecordBinding((ConstraintLayout) rootView, btVaccineRecordSubmit,
          binding_incVaccineCardRecord, rlProgressBar, binding_toolbarVaccineRecord,
          tvVaccineRecordAvailability, tvVaccineRecordMessage, viewVaccineRecord);
    }
    // For example, if rlProgressBar is absent, the first two lookups pass and the break leaves id
    // at R.id.rlProgressBar. getResourceName then gives a name of the form
    // package:id/rlProgressBar, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
