/*
 * Binds the activity_vaccination_card_instruction layout, whose root is a ConstraintLayout, to a
 * button, a RecyclerView, a divider view and a nested toolbar binding. inflate always ends in
 * bind, which checks the four children in order and throws naming the first one absent. Only when
 * all four are found does the private constructor store them.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityVaccinationCardInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btVaccinationCardInfo;

  /**
   * The binding sets nothing up on this RecyclerView; any adapter is attached by the code that
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvVaccinationCardInfo;

  @NonNull
  public final MaterialToolbarBinding toolbarVaccinationCardInfo;

  @NonNull
  public final View viewVaccinationCardInfo;

  private ActivityVaccinationCardInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btVaccinationCardInfo, @NonNull RecyclerView rvVaccinationCardInfo,
      @NonNull MaterialToolbarBinding toolbarVaccinationCardInfo,
      @NonNull View viewVaccinationCardInfo) {
    this.rootView = rootView;
    this.btVaccinationCardInfo = btVaccinationCardInfo;
    this.rvVaccinationCardInfo = rvVaccinationCardInfo;
    this.toolbarVaccinationCardInfo = toolbarVaccinationCardInfo;
    this.viewVaccinationCardInfo = viewVaccinationCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaccinationCardInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccinationCardInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout
    // parameters from it while still returning the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_vaccination_card_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: with both the button and the RecyclerView missing, the message
   * names btVaccinationCardInfo only.
   */
  @NonNull
  public static ActivityVaccinationCardInstructionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.btVaccinationCardInfo;
      Button btVaccinationCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (btVaccinationCardInfo == null) {
        break missingId;
      }

      id = R.id.rvVaccinationCardInfo;
      RecyclerView rvVaccinationCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvVaccinationCardInfo == null) {
        break missingId;
      }

      id = R.id.toolbarVaccinationCardInfo;
      // Checked only for presence as a plain View, then wrapped; the field keeps the
      // MaterialToolbarBinding, not this view.
      View toolbarVaccinationCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVaccinationCardInfo == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarVaccinationCardInfo = MaterialToolbarBinding.bind(toolbarVaccinationCardInfo);

      id = R.id.viewVaccinationCardInfo;
      View viewVaccinationCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewVaccinationCardInfo == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type shows up as ClassCastException
      // only after every child was found.
      return new ActivityVaccinationCardInstructionBinding((ConstraintLayout) rootView,
          btVaccinationCardInfo, rvVaccinationCardInfo, binding_toolbarVaccinationCardInfo,
          viewVaccinationCardInfo);
    }
    // Reached only through a break, with id still naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
