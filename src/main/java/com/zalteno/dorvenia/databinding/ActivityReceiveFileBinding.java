/*
 * Gives typed access to the views of the receive-file screen: a scroll view, a response text view,
 * an included toolbar and a divider. inflate inflates the layout and passes the root to bind. bind
 * looks up the four children in order and returns an instance only when all of them are present;
 * otherwise it throws with the name of the missing id.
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

import com.zalteno.dorvenia.R;

public final class ActivityReceiveFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView receiveFileScrollView;

  @NonNull
  public final TextView responseOutput;

  /**
   * A nested binding built by ToolbarImgBinding.bind from the root view of the include, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarImgBinding toolbarReceiveFileId;

  @NonNull
  public final View viewReceiveFileToolbarDividerId;

  /**
   * The constructor is private, so instances are created only by bind after every lookup has
   * succeeded.
   */
  private ActivityReceiveFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView receiveFileScrollView, @NonNull TextView responseOutput,
      @NonNull ToolbarImgBinding toolbarReceiveFileId,
      @NonNull View viewReceiveFileToolbarDividerId) {
    this.rootView = rootView;
    this.receiveFileScrollView = receiveFileScrollView;
    this.responseOutput = responseOutput;
    this.toolbarReceiveFileId = toolbarReceiveFileId;
    this.viewReceiveFileToolbarDividerId = viewReceiveFileToolbarDividerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receive_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveFileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.receiveFileScrollView;
      ScrollView receiveFileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (receiveFileScrollView == null) {
        break missingId;
      }

      id = R.id.responseOutput;
      TextView responseOutput = ViewBindings.findChildViewById(rootView, id);
      if (responseOutput == null) {
        break missingId;
      }

      id = R.id.toolbar_receive_file_id;
      View toolbarReceiveFileId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReceiveFileId == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so ToolbarImgBinding.bind never receives
      // null here.
      ToolbarImgBinding binding_toolbarReceiveFileId = ToolbarImgBinding.bind(toolbarReceiveFileId);

      id = R.id.view_receive_file_toolbar_divider_id;
      View viewReceiveFileToolbarDividerId = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiveFileToolbarDividerId == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityReceiveFileBinding((ConstraintLayout) rootView, receiveFileScrollView,
          responseOutput, binding_toolbarReceiveFileId, viewReceiveFileToolbarDividerId);
    }
    // Example: a missing divider gives a message that ends with the resource name of
    // view_receive_file_toolbar_divider_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
