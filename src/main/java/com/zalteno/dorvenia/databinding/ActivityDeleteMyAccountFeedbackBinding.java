/*
 * Binds the activity_delete_my_account_feedback layout. Its ConstraintLayout root holds a button,
 * a nested ConstraintLayout, a LinearLayout, an ImageView, two TextViews, a plain View and an
 * included toolbar. Both inflate overloads inflate the layout and return bind applied to its root.
 * bind resolves the children in a fixed order, wraps the included toolbar in its own
 * MaterialToolbarBinding, and throws on the first ID it cannot find, so a returned instance always
 * has every field filled.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityDeleteMyAccountFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLeaveFeedback;

  @NonNull
  public final ConstraintLayout clThankYouMsg;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final MaterialToolbarBinding toolbarDeleteAccountFeedback;

  /**
   * In this layout the view under R.id.tvDeleteMyAccount is an ImageView. The lookup result is
   * assigned to this declared type, so the layout must keep that view an ImageView.
   */
  @NonNull
  public final ImageView tvDeleteMyAccount;

  @NonNull
  public final TextView tvFeedbackHeader;

  @NonNull
  public final TextView tvFeedbackMsg;

  @NonNull
  public final View viewDriverDeleteAccount;

  /**
   * Private: its only caller is bind, after each argument has been found non-null.
   */
  private ActivityDeleteMyAccountFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btLeaveFeedback, @NonNull ConstraintLayout clThankYouMsg,
      @NonNull LinearLayout llFeedback,
      @NonNull MaterialToolbarBinding toolbarDeleteAccountFeedback,
      @NonNull ImageView tvDeleteMyAccount, @NonNull TextView tvFeedbackHeader,
      @NonNull TextView tvFeedbackMsg, @NonNull View viewDriverDeleteAccount) {
    this.rootView = rootView;
    this.btLeaveFeedback = btLeaveFeedback;
    this.clThankYouMsg = clThankYouMsg;
    this.llFeedback = llFeedback;
    this.toolbarDeleteAccountFeedback = toolbarDeleteAccountFeedback;
    this.tvDeleteMyAccount = tvDeleteMyAccount;
    this.tvFeedbackHeader = tvFeedbackHeader;
    this.tvFeedbackMsg = tvFeedbackMsg;
    this.viewDriverDeleteAccount = viewDriverDeleteAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteMyAccountFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteMyAccountFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout parameters for
    // that parent while still returning the layout's own root. addView then attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.activity_delete_my_account_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteMyAccountFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btLeaveFeedback;
      Button btLeaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btLeaveFeedback == null) {
        break missingId;
      }

      id = R.id.clThankYouMsg;
      ConstraintLayout clThankYouMsg = ViewBindings.findChildViewById(rootView, id);
      if (clThankYouMsg == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.toolbar_delete_account_feedback;
      // Fetched as a plain View because the whole included subtree is passed to
      // MaterialToolbarBinding.bind rather than stored.
      View toolbarDeleteAccountFeedback = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeleteAccountFeedback == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it runs even when a later
      // child turns out to be missing and bind throws.
      MaterialToolbarBinding binding_toolbarDeleteAccountFeedback = MaterialToolbarBinding.bind(toolbarDeleteAccountFeedback);

      id = R.id.tvDeleteMyAccount;
      ImageView tvDeleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.tvFeedbackHeader;
      TextView tvFeedbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackHeader == null) {
        break missingId;
      }

      id = R.id.tvFeedbackMsg;
      TextView tvFeedbackMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackMsg == null) {
        break missingId;
      }

      id = R.id.view_driver_delete_account;
      View viewDriverDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverDeleteAccount == null) {
        break missingId;
      }

      // Reachable only after all eight lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new ActivityDeleteMyAccountFeedbackBinding((ConstraintLayout) rootView, btLeaveFeedback,
          clThankYouMsg, llFeedback, binding_toolbarDeleteAccountFeedback, tvDeleteMyAccount,
          tvFeedbackHeader, tvFeedbackMsg, viewDriverDeleteAccount);
    }
    // If clThankYouMsg alone is missing, only btLeaveFeedback is found before it, id stays at
    // clThankYouMsg, and the toolbar include is never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
