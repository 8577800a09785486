/*
 * Wraps the notifications screen layout so callers get typed references to its views instead of
 * looking them up by id. A caller either inflates fragment_notifications through one of the
 * inflate overloads or hands an already inflated root to bind. Both paths end in bind, which finds
 * each required child, wraps the three included sub-layouts in their own binding classes and
 * builds the object. All fields are final and set once in the constructor, so a binding stays tied
 * to the view tree it was built from, and a layout lacking any required id fails at bind time with
 * a NullPointerException naming that id.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as coordinatorNotificationId, because bind uses the
   * one root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorNotificationId;

  /**
   * Held as a nested binding rather than a raw View, so the included no-data layout's own children
   * are reached through it; the progress and toolbar fields work the same way.
   */
  @NonNull
  public final NoDocumentFoundBinding layoutNotificationsNoDataId;

  @NonNull
  public final ProgressLytBinding progressNotificationsId;

  @NonNull
  public final RecyclerView recyclerViewNotificationsId;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshNotificationId;

  @NonNull
  public final ToolbarImgBinding toolbarNotificationsId;

  @NonNull
  public final View viewNotificationsToolbarDividerId;

  private FragmentNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorNotificationId,
      @NonNull NoDocumentFoundBinding layoutNotificationsNoDataId,
      @NonNull ProgressLytBinding progressNotificationsId,
      @NonNull RecyclerView recyclerViewNotificationsId,
      @NonNull SwipeRefreshLayout swipeRefreshNotificationId,
      @NonNull ToolbarImgBinding toolbarNotificationsId,
      @NonNull View viewNotificationsToolbarDividerId) {
    this.rootView = rootView;
    this.coordinatorNotificationId = coordinatorNotificationId;
    this.layoutNotificationsNoDataId = layoutNotificationsNoDataId;
    this.progressNotificationsId = progressNotificationsId;
    this.recyclerViewNotificationsId = recyclerViewNotificationsId;
    this.swipeRefreshNotificationId = swipeRefreshNotificationId;
    this.toolbarNotificationsId = toolbarNotificationsId;
    this.viewNotificationsToolbarDividerId = viewNotificationsToolbarDividerId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build the root's layout params, but attach is always
    // false here; the actual attach, when asked for, is done by addView just below.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is done for this field, because the root itself serves as the coordinator; a
      // root that is not a CoordinatorLayout throws ClassCastException here, not the missing-view
      // error.
      CoordinatorLayout coordinatorNotificationId = (CoordinatorLayout) rootView;

      // Each step sets id before searching, so a failed search breaks out with id holding exactly
      // the id that was not found.
      id = R.id.layout_notifications_no_data_id;
      View layoutNotificationsNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationsNoDataId == null) {
        break missingId;
      }
      // The nested bind runs at once on the included root, so a view missing inside the include is
      // reported by that binding before the later ids of this screen are checked.
      NoDocumentFoundBinding binding_layoutNotificationsNoDataId = NoDocumentFoundBinding.bind(layoutNotificationsNoDataId);

      id = R.id.progressNotificationsId;
      View progressNotificationsId = ViewBindings.findChildViewById(rootView, id);
      if (progressNotificationsId == null) {
        break missingId;
      }
      ProgressLytBinding binding_progressNotificationsId = ProgressLytBinding.bind(progressNotificationsId);

      id = R.id.recycler_view_notifications_id;
      // findChildViewById is generic, so the result is typed by this assignment; a view of another
      // class under this id fails with ClassCastException rather than a null.
      RecyclerView recyclerViewNotificationsId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotificationsId == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_notification_id;
      SwipeRefreshLayout swipeRefreshNotificationId = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshNotificationId == null) {
        break missingId;
      }

      id = R.id.toolbar_notifications_id;
      View toolbarNotificationsId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationsId == null) {
        break missingId;
      }
      ToolbarImgBinding binding_toolbarNotificationsId = ToolbarImgBinding.bind(toolbarNotificationsId);

      id = R.id.view_notifications_toolbar_divider_id;
      View viewNotificationsToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationsToolbarDividerId == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every constructor argument meets its
      // @NonNull mark.
      return new FragmentNotificationsBinding((CoordinatorLayout) rootView, coordinatorNotificationId,
          binding_layoutNotificationsNoDataId, binding_progressNotificationsId,
          recyclerViewNotificationsId, swipeRefreshNotificationId, binding_toolbarNotificationsId,
          viewNotificationsToolbarDividerId);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.zalteno.dorvenia:id/progressNotificationsId".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and an inconsistent layout crashes on
    // the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
