/*
 * Gives typed, final references to the sixteen identified views of the include_vaccine_record
 * layout, whose root is a ScrollView. Either inflate overload loads the layout and passes its root
 * to bind. bind can also wrap a root inflated elsewhere, for example through an include. bind
 * looks up every view in field order, and only when all sixteen are present does it call the
 * private constructor. A single absent view makes bind throw, naming that view's id.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalteno.dorvenia.R;

public final class IncludeVaccineRecordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clVaccineRecord;

  @NonNull
  public final TextInputEditText etVCGender;

  @NonNull
  public final TextInputEditText etVREmail;

  @NonNull
  public final TextInputEditText etVRPhoneNumber;

  @NonNull
  public final TextView lblBirthdate;

  @NonNull
  public final TextView lblFirstName;

  @NonNull
  public final TextView lblLastName;

  @NonNull
  public final TextView lblMiddleName;

  @NonNull
  public final TextInputLayout tilVCGender;

  @NonNull
  public final TextInputLayout tilVREmail;

  @NonNull
  public final TextInputLayout tilVRPhoneNumber;

  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMiddleName;

  @NonNull
  public final TextView tvSecondVRMsg;

  /**
   * Private; bind is the only caller, and it passes each reference only after that reference has
   * been found non-null.
   */
  private IncludeVaccineRecordBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clVaccineRecord, @NonNull TextInputEditText etVCGender,
      @NonNull TextInputEditText etVREmail, @NonNull TextInputEditText etVRPhoneNumber,
      @NonNull TextView lblBirthdate, @NonNull TextView lblFirstName,
      @NonNull TextView lblLastName, @NonNull TextView lblMiddleName,
      @NonNull TextInputLayout tilVCGender, @NonNull TextInputLayout tilVREmail,
      @NonNull TextInputLayout tilVRPhoneNumber, @NonNull TextView tvBirthdate,
      @NonNull TextView tvFirstName, @NonNull TextView tvLastName, @NonNull TextView tvMiddleName,
      @NonNull TextView tvSecondVRMsg) {
    this.rootView = rootView;
    this.clVaccineRecord = clVaccineRecord;
    this.etVCGender = etVCGender;
    this.etVREmail = etVREmail;
    this.etVRPhoneNumber = etVRPhoneNumber;
    this.lblBirthdate = lblBirthdate;
    this.lblFirstName = lblFirstName;
    this.lblLastName = lblLastName;
    this.lblMiddleName = lblMiddleName;
    this.tilVCGender = tilVCGender;
    this.tilVREmail = tilVREmail;
    this.tilVRPhoneNumber = tilVRPhoneNumber;
    this.tvBirthdate = tvBirthdate;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvMiddleName = tvMiddleName;
    this.tvSecondVRMsg = tvSecondVRMsg;
  }

  /**
   * The ScrollView return type holds because bind casts the root to ScrollView before building the
   * binding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVaccineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes have nothing to resolve against; when
    // the result joins a container, prefer the overload that takes the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVaccineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is this layout's ScrollView and not the
    // parent, which is what bind must receive. The parent argument only supplies layout
    // attributes.
    View root = inflater.inflate(R.layout.include_vaccine_record, parent, false);
    if (attachToParent) {
      // Attachment happens here, after inflation, and needs parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVaccineRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return to the throw, so no binding is ever built with
    // a null field. The order below decides which missing view gets reported: if tvFirstName and
    // tvSecondVRMsg are both absent, only tvFirstName is named, and tvSecondVRMsg shows up on a
    // later run once tvFirstName exists.
    missingId: {
      id = R.id.clVaccineRecord;
      // The result is cast to the variable's declared type at this assignment, so a view of the
      // wrong class under this id throws ClassCastException rather than taking the break.
      ConstraintLayout clVaccineRecord = ViewBindings.findChildViewById(rootView, id);
      if (clVaccineRecord == null) {
        break missingId;
      }

      id = R.id.etVCGender;
      TextInputEditText etVCGender = ViewBindings.findChildViewById(rootView, id);
      if (etVCGender == null) {
        break missingId;
      }

      id = R.id.etVREmail;
      TextInputEditText etVREmail = ViewBindings.findChildViewById(rootView, id);
      if (etVREmail == null) {
        break missingId;
      }

      id = R.id.etVRPhoneNumber;
      TextInputEditText etVRPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVRPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lblBirthdate;
      TextView lblBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (lblBirthdate == null) {
        break missingId;
      }

      id = R.id.lblFirstName;
      TextView lblFirstName = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstName == null) {
        break missingId;
      }

      id = R.id.lblLastName;
      TextView lblLastName = ViewBindings.findChildViewById(rootView, id);
      if (lblLastName == null) {
        break missingId;
      }

      id = R.id.lblMiddleName;
      TextView lblMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (lblMiddleName == null) {
        break missingId;
      }

      id = R.id.tilVCGender;
      TextInputLayout tilVCGender = ViewBindings.findChildViewById(rootView, id);
      if (tilVCGender == null) {
        break missingId;
      }

      id = R.id.tilVREmail;
      TextInputLayout tilVREmail = ViewBindings.findChildViewById(rootView, id);
      if (tilVREmail == null) {
        break missingId;
      }

      id = R.id.tilVRPhoneNumber;
      TextInputLayout tilVRPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilVRPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvBirthdate;
      TextView tvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdate == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvMiddleName;
      TextView tvMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleName == null) {
        break missingId;
      }

      id = R.id.tvSecondVRMsg;
      TextView tvSecondVRMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondVRMsg == null) {
        break missingId;
      }

      // The ScrollView cast means bind rejects a root of any other class with ClassCastException,
      // even when every child lookup succeeded.
      return new IncludeVaccineRecordBinding((ScrollView) rootView, clVaccineRecord, etVCGender,
          etVREmail, etVRPhoneNumber, lblBirthdate, lblFirstName, lblLastName, lblMiddleName,
          tilVCGender, tilVREmail, tilVRPhoneNumber, tvBirthdate, tvFirstName, tvLastName,
          tvMiddleName, tvSecondVRMsg);
    }
    // Runs only after a break, with id left at the failing lookup. If etVREmail is the missing
    // view, clVaccineRecord and etVCGender are found first, id is R.id.etVREmail, and the message
    // ends with a name of the form package:id/etVREmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
