/*
 * Connects the activity_sbg_licenses_list layout to typed fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds each required descendant by ID,
 * wraps the two included layouts in their own binding classes, and hands everything to the private
 * constructor. All fields are final and set once, so an instance refers to exactly one inflated
 * tree. Lookups run in a fixed order and stop at the first view that is not found, which is
 * reported by resource name in a NullPointerException instead of leaving a field null.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

/**
 * Holds references into one inflated tree; getRoot returns the CoordinatorLayout that the caller
 * attaches to a window or parent.
 */
public final class ActivitySbgLicensesListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(), which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton addSbgLicenseButton;

  @NonNull
  public final LinearLayout bottomCardsStack;

  @NonNull
  public final TextView collapseNoticeHeader;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineVertical20;

  @NonNull
  public final Guideline guidelineVertical80;

  @NonNull
  public final FrameLayout noticeMsgFrame;

  @NonNull
  public final ConstraintLayout originalLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Binding for the included card layout, made from the view found at sbg_card_details, so the
   * card's inner views are reached through this nested object.
   */
  @NonNull
  public final SbgLicenseCardBinding sbgCardDetails;

  @NonNull
  public final View sbgLicensesToolbarDivider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinner;

  /**
   * Nested binding for the included toolbar layout, built the same way as the card binding.
   */
  @NonNull
  public final ToolbarBinding toolbarSbgLicenses;

  @NonNull
  public final TextView tvWalletNoticeMsgId;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * really is non-null.
   */
  private ActivitySbgLicensesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton addSbgLicenseButton, @NonNull LinearLayout bottomCardsStack,
      @NonNull TextView collapseNoticeHeader, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineVertical20,
      @NonNull Guideline guidelineVertical80, @NonNull FrameLayout noticeMsgFrame,
      @NonNull ConstraintLayout originalLayout, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull SbgLicenseCardBinding sbgCardDetails, @NonNull View sbgLicensesToolbarDivider,
      @NonNull ScrollView scrollView, @NonNull Spinner spinner,
      @NonNull ToolbarBinding toolbarSbgLicenses, @NonNull TextView tvWalletNoticeMsgId) {
    this.rootView = rootView;
    this.addSbgLicenseButton = addSbgLicenseButton;
    this.bottomCardsStack = bottomCardsStack;
    this.collapseNoticeHeader = collapseNoticeHeader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineVertical20 = guidelineVertical20;
    this.guidelineVertical80 = guidelineVertical80;
    this.noticeMsgFrame = noticeMsgFrame;
    this.originalLayout = originalLayout;
    this.progressBar = progressBar;
    this.sbgCardDetails = sbgCardDetails;
    this.sbgLicensesToolbarDivider = sbgLicensesToolbarDivider;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.toolbarSbgLicenses = toolbarSbgLicenses;
    this.tvWalletNoticeMsgId = tvWalletNoticeMsgId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ActivitySbgLicensesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySbgLicensesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies LayoutParams. Attaching is done
    // separately so that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_sbg_licenses_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: children are searched only beneath it, and it is
   * cast to CoordinatorLayout at the end.
   */
  @NonNull
  public static ActivitySbgLicensesListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step stores the ID before the lookup, so after an early break id still names the view
      // that was not found.
      id = R.id.add_sbg_license_button;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; the check below turns that null into an early exit.
      ImageButton addSbgLicenseButton = ViewBindings.findChildViewById(rootView, id);
      if (addSbgLicenseButton == null) {
        break missingId;
      }

      id = R.id.bottom_cards_stack;
      LinearLayout bottomCardsStack = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardsStack == null) {
        break missingId;
      }

      id = R.id.collapseNoticeHeader;
      TextView collapseNoticeHeader = ViewBindings.findChildViewById(rootView, id);
      if (collapseNoticeHeader == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_20;
      Guideline guidelineVertical20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical20 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_80;
      Guideline guidelineVertical80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical80 == null) {
        break missingId;
      }

      id = R.id.notice_msg_frame;
      FrameLayout noticeMsgFrame = ViewBindings.findChildViewById(rootView, id);
      if (noticeMsgFrame == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      ConstraintLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sbg_card_details;
      View sbgCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (sbgCardDetails == null) {
        break missingId;
      }
      // The included card is bound immediately. If a view inside it is missing,
      // SbgLicenseCardBinding.bind throws before the remaining lookups here run.
      SbgLicenseCardBinding binding_sbgCardDetails = SbgLicenseCardBinding.bind(sbgCardDetails);

      id = R.id.sbg_licenses_toolbar_divider;
      View sbgLicensesToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (sbgLicensesToolbarDivider == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar_sbg_licenses;
      View toolbarSbgLicenses = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSbgLicenses == null) {
        break missingId;
      }
      // As with the card, a view missing inside the toolbar include surfaces from
      // ToolbarBinding.bind rather than from this method's message.
      ToolbarBinding binding_toolbarSbgLicenses = ToolbarBinding.bind(toolbarSbgLicenses);

      id = R.id.tv_wallet_notice_msg_id;
      TextView tvWalletNoticeMsgId = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNoticeMsgId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new ActivitySbgLicensesListBinding((CoordinatorLayout) rootView, addSbgLicenseButton,
          bottomCardsStack, collapseNoticeHeader, guidelineLeft, guidelineRight,
          guidelineVertical20, guidelineVertical80, noticeMsgFrame, originalLayout, progressBar,
          binding_sbgCardDetails, sbgLicensesToolbarDivider, scrollView, spinner,
          binding_toolbarSbgLicenses, tvWalletNoticeMsgId);
    }
    // Reached only through a break. For example, if bottom_cards_stack is absent, id is set to
    // add_sbg_license_button and then to bottom_cards_stack. The second lookup returns null, so
    // the message names bottom_cards_stack by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
