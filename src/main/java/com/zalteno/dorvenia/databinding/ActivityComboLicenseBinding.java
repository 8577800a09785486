/*
 * Gives typed access to the views of the activity_combo_license layout. These are a coordinator
 * root, a constraint layout, a tab indicator, a ViewPager, two buttons, two plain views and three
 * included layouts. Each included layout is wrapped in its own binding: NoDocumentFoundBinding,
 * ProgressLytBinding and MaterialToolbarBinding. Both inflate overloads end in bind, which
 * resolves each child id in order and throws on the first that is missing. The root serves twice,
 * as getRoot() and as coordinatorLicenseId.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalteno.dorvenia.R;

public final class ActivityComboLicenseBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout here, so getRoot() returns that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout comboLicenseOriginalLayout;

  /**
   * Same object as rootView, because bind takes it from the root and does not search for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLicenseId;

  @NonNull
  public final View emptyView;

  @NonNull
  public final NoDocumentFoundBinding layoutComboLicenseNoDataId;

  @NonNull
  public final ProgressLytBinding layoutComboLicenseProgressId;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final MaterialToolbarBinding toolbarComboLicenseId;

  @NonNull
  public final Button tvBackOfId;

  @NonNull
  public final Button tvFrontId;

  @NonNull
  public final View viewComboLicenseToolbarDividerId;

  @NonNull
  public final ViewPager vpComboLicense;

  private ActivityComboLicenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout comboLicenseOriginalLayout,
      @NonNull CoordinatorLayout coordinatorLicenseId, @NonNull View emptyView,
      @NonNull NoDocumentFoundBinding layoutComboLicenseNoDataId,
      @NonNull ProgressLytBinding layoutComboLicenseProgressId, @NonNull TabLayout tlIndicator,
      @NonNull MaterialToolbarBinding toolbarComboLicenseId, @NonNull Button tvBackOfId,
      @NonNull Button tvFrontId, @NonNull View viewComboLicenseToolbarDividerId,
      @NonNull ViewPager vpComboLicense) {
    this.rootView = rootView;
    this.comboLicenseOriginalLayout = comboLicenseOriginalLayout;
    this.coordinatorLicenseId = coordinatorLicenseId;
    this.emptyView = emptyView;
    this.layoutComboLicenseNoDataId = layoutComboLicenseNoDataId;
    this.layoutComboLicenseProgressId = layoutComboLicenseProgressId;
    this.tlIndicator = tlIndicator;
    this.toolbarComboLicenseId = toolbarComboLicenseId;
    this.tvBackOfId = tvBackOfId;
    this.tvFrontId = tvFrontId;
    this.viewComboLicenseToolbarDividerId = viewComboLicenseToolbarDividerId;
    this.vpComboLicense = vpComboLicense;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComboLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComboLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root rather than the parent;
    // a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_combo_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComboLicenseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.comboLicenseOriginalLayout;
      ConstraintLayout comboLicenseOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboLicenseOriginalLayout == null) {
        break missingId;
      }

      // The coordinator's id belongs to the root itself, and findChildViewById searches only below
      // the root, so the root is cast and reused instead of looked up; this cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLicenseId = (CoordinatorLayout) rootView;

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_combo_license_no_data_id;
      View layoutComboLicenseNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutComboLicenseNoDataId == null) {
        break missingId;
      }
      // The no-data area is an included layout, so its root is wrapped in a nested binding that
      // gives access to its own children.
      NoDocumentFoundBinding binding_layoutComboLicenseNoDataId = NoDocumentFoundBinding.bind(layoutComboLicenseNoDataId);

      id = R.id.layout_combo_license_progress_id;
      View layoutComboLicenseProgressId = ViewBindings.findChildViewById(rootView, id);
      if (layoutComboLicenseProgressId == null) {
        break missingId;
      }
      // The progress area is also an included layout and gets its own nested binding in the same
      // way.
      ProgressLytBinding binding_layoutComboLicenseProgressId = ProgressLytBinding.bind(layoutComboLicenseProgressId);

      id = R.id.tlIndicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_combo_license_id;
      View toolbarComboLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarComboLicenseId == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarComboLicenseId = MaterialToolbarBinding.bind(toolbarComboLicenseId);

      id = R.id.tvBackOfId;
      // The result is cast to Button when assigned, so the view with this id must be a Button or a
      // subclass, or a ClassCastException is thrown here instead of reaching the missing-view
      // path.
      Button tvBackOfId = ViewBindings.findChildViewById(rootView, id);
      if (tvBackOfId == null) {
        break missingId;
      }

      id = R.id.tvFrontId;
      Button tvFrontId = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontId == null) {
        break missingId;
      }

      id = R.id.view_combo_license_toolbar_divider_id;
      View viewComboLicenseToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewComboLicenseToolbarDividerId == null) {
        break missingId;
      }

      id = R.id.vpComboLicense;
      ViewPager vpComboLicense = ViewBindings.findChildViewById(rootView, id);
      if (vpComboLicense == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; two Buttons and several plain Views sit side by
      // side, so reordering them would compile but bind the wrong views.
      return new ActivityComboLicenseBinding((CoordinatorLayout) rootView,
          comboLicenseOriginalLayout, coordinatorLicenseId, emptyView,
          binding_layoutComboLicenseNoDataId, binding_layoutComboLicenseProgressId, tlIndicator,
          binding_toolbarComboLicenseId, tvBackOfId, tvFrontId,
          viewComboLicenseToolbarDividerId, vpComboLicense);
    }
    // getResourceName gives the full name, for example com.zalteno.dorvenia:id/tlIndicator when
    // the tab indicator is absent; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
