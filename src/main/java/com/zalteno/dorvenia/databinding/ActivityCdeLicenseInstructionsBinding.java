/*
 * Binds the license-instructions screen into one object of non-null view references: a title, four
 * step texts with their layouts, two sub-lists, a button, a divider view and a toolbar. Both
 * inflate overloads route through bind, which resolves sixteen child views by id in the same order
 * as the fields and wraps the toolbar include in MaterialToolbarBinding. Only when every lookup
 * has returned a view does bind call the private constructor. The first null lookup ends the
 * search and becomes an exception naming that id.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityCdeLicenseInstructionsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout. bind casts the root only in its final return, so a root of another
   * type fails with a ClassCastException only after all sixteen lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCdeLicenseInfo;

  @NonNull
  public final ConstraintLayout cdeInstructionCardLayout;

  @NonNull
  public final TextView instructionsStep1;

  @NonNull
  public final TextView instructionsStep2;

  @NonNull
  public final TextView instructionsStep3;

  @NonNull
  public final TextView instructionsStep4;

  @NonNull
  public final TextView instructionsTitle;

  @NonNull
  public final ConstraintLayout list;

  @NonNull
  public final LinearLayout step1Layout;

  @NonNull
  public final LinearLayout step2Layout;

  @NonNull
  public final LinearLayout step3Layout;

  @NonNull
  public final LinearLayout step4Layout;

  @NonNull
  public final LinearLayout subList1;

  @NonNull
  public final LinearLayout subList2;

  /**
   * A nested binding built from the toolbar view that bind finds, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarCdeLicenseInfo;

  @NonNull
  public final View viewCdeLicenseInfo;

  private ActivityCdeLicenseInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCdeLicenseInfo, @NonNull ConstraintLayout cdeInstructionCardLayout,
      @NonNull TextView instructionsStep1, @NonNull TextView instructionsStep2,
      @NonNull TextView instructionsStep3, @NonNull TextView instructionsStep4,
      @NonNull TextView instructionsTitle, @NonNull ConstraintLayout list,
      @NonNull LinearLayout step1Layout, @NonNull LinearLayout step2Layout,
      @NonNull LinearLayout step3Layout, @NonNull LinearLayout step4Layout,
      @NonNull LinearLayout subList1, @NonNull LinearLayout subList2,
      @NonNull MaterialToolbarBinding toolbarCdeLicenseInfo, @NonNull View viewCdeLicenseInfo) {
    this.rootView = rootView;
    this.btCdeLicenseInfo = btCdeLicenseInfo;
    this.cdeInstructionCardLayout = cdeInstructionCardLayout;
    this.instructionsStep1 = instructionsStep1;
    this.instructionsStep2 = instructionsStep2;
    this.instructionsStep3 = instructionsStep3;
    this.instructionsStep4 = instructionsStep4;
    this.instructionsTitle = instructionsTitle;
    this.list = list;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.step3Layout = step3Layout;
    this.step4Layout = step4Layout;
    this.subList1 = subList1;
    this.subList2 = subList2;
    this.toolbarCdeLicenseInfo = toolbarCdeLicenseInfo;
    this.viewCdeLicenseInfo = viewCdeLicenseInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdeLicenseInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() itself, for example by passing it to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdeLicenseInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so parent only supplies layout params.
    // addView attaches it when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cde_license_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCdeLicenseInstructionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both step3Layout and subList2 are absent, step3Layout is checked first and
      // named, and subList2 is never looked up.
      id = R.id.btCdeLicenseInfo;
      Button btCdeLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (btCdeLicenseInfo == null) {
        break missingId;
      }

      id = R.id.cdeInstructionCardLayout;
      ConstraintLayout cdeInstructionCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdeInstructionCardLayout == null) {
        break missingId;
      }

      id = R.id.instructionsStep1;
      TextView instructionsStep1 = ViewBindings.findChildViewById(rootView, id);
      if (instructionsStep1 == null) {
        break missingId;
      }

      id = R.id.instructionsStep2;
      TextView instructionsStep2 = ViewBindings.findChildViewById(rootView, id);
      if (instructionsStep2 == null) {
        break missingId;
      }

      id = R.id.instructionsStep3;
      TextView instructionsStep3 = ViewBindings.findChildViewById(rootView, id);
      if (instructionsStep3 == null) {
        break missingId;
      }

      id = R.id.instructionsStep4;
      TextView instructionsStep4 = ViewBindings.findChildViewById(rootView, id);
      if (instructionsStep4 == null) {
        break missingId;
      }

      id = R.id.instructionsTitle;
      TextView instructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTitle == null) {
        break missingId;
      }

      id = R.id.list;
      ConstraintLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.step1Layout;
      LinearLayout step1Layout = ViewBindings.findChildViewById(rootView, id);
      if (step1Layout == null) {
        break missingId;
      }

      id = R.id.step2Layout;
      LinearLayout step2Layout = ViewBindings.findChildViewById(rootView, id);
      if (step2Layout == null) {
        break missingId;
      }

      id = R.id.step3Layout;
      LinearLayout step3Layout = ViewBindings.findChildViewById(rootView, id);
      if (step3Layout == null) {
        break missingId;
      }

      id = R.id.step4Layout;
      LinearLayout step4Layout = ViewBindings.findChildViewById(rootView, id);
      if (step4Layout == null) {
        break missingId;
      }

      id = R.id.subList1;
      LinearLayout subList1 = ViewBindings.findChildViewById(rootView, id);
      if (subList1 == null) {
        break missingId;
      }

      id = R.id.subList2;
      LinearLayout subList2 = ViewBindings.findChildViewById(rootView, id);
      if (subList2 == null) {
        break missingId;
      }

      id = R.id.toolbarCdeLicenseInfo;
      View toolbarCdeLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCdeLicenseInfo == null) {
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found. If viewCdeLicenseInfo is then missing,
      // this nested binding is discarded along with the other views.
      MaterialToolbarBinding binding_toolbarCdeLicenseInfo = MaterialToolbarBinding.bind(toolbarCdeLicenseInfo);

      id = R.id.viewCdeLicenseInfo;
      View viewCdeLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCdeLicenseInfo == null) {
        break missingId;
      }

      // Every argument is non-null at this point because each null lookup already left the block.
      // The cast to ConstraintLayout is the only type check made on the root itself.
      return new ActivityCdeLicenseInstructionsBinding((ConstraintLayout) rootView,
          btCdeLicenseInfo, cdeInstructionCardLayout, instructionsStep1, instructionsStep2,
          instructionsStep3, instructionsStep4, instructionsTitle, list, step1Layout, step2Layout,
          step3Layout, step4Layout, subList1, subList2, binding_toolbarCdeLicenseInfo,
          viewCdeLicenseInfo);
    }
    // id still holds the failed lookup, giving a message such as "Missing required view with ID:
    // com.zalteno.dorvenia:id/subList2". If the id has no resource name, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
