/*
 * Binds the renew-service layout, which holds a WebView, a divider and an included progress
 * layout, to typed fields. inflate inflates the layout and delegates to bind. bind finds each
 * child under the root, wraps the include in a ProgressLytBinding and builds the instance. The
 * first id it cannot find ends the lookup with an exception that names that id.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityRenewServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so the children of the progress layout are reached
   * through it.
   */
  @NonNull
  public final ProgressLytBinding progressLytRenewServiceId;

  @NonNull
  public final View viewRenewServiceDividerId;

  @NonNull
  public final WebView wvRenewServiceId;

  /**
   * The constructor is private; bind is the only caller and passes it only views it has found.
   */
  private ActivityRenewServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLytBinding progressLytRenewServiceId,
      @NonNull View viewRenewServiceDividerId, @NonNull WebView wvRenewServiceId) {
    this.rootView = rootView;
    this.progressLytRenewServiceId = progressLytRenewServiceId;
    this.viewRenewServiceDividerId = viewRenewServiceDividerId;
    this.wvRenewServiceId = wvRenewServiceId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added explicitly afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_renew_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.progress_lyt_renew_service_id;
      View progressLytRenewServiceId = ViewBindings.findChildViewById(rootView, id);
      if (progressLytRenewServiceId == null) {
        break missingId;
      }
      // Wrapping happens before the divider and the WebView are checked, so any failure inside
      // ProgressLytBinding.bind surfaces before those lookups.
      ProgressLytBinding binding_progressLytRenewServiceId = ProgressLytBinding.bind(progressLytRenewServiceId);

      id = R.id.view_renew_service_divider_id;
      View viewRenewServiceDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewRenewServiceDividerId == null) {
        break missingId;
      }

      id = R.id.wv_renew_service_id;
      WebView wvRenewServiceId = ViewBindings.findChildViewById(rootView, id);
      if (wvRenewServiceId == null) {
        break missingId;
      }

      // This is reached only when all three lookups have succeeded, and the root must be a
      // ConstraintLayout for the cast to work.
      return new ActivityRenewServiceBinding((ConstraintLayout) rootView,
          binding_progressLytRenewServiceId, viewRenewServiceDividerId, wvRenewServiceId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
