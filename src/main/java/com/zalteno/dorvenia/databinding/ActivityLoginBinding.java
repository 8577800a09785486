/*
 * Maps the activity_login layout onto typed final fields under a CoordinatorLayout root: buttons,
 * a progress bar, logo and background images, a guideline and a ComposeView. Both inflate
 * overloads create the tree and pass it to bind. bind looks up the eleven child IDs one by one and
 * hands the results to the private constructor. No included layouts appear here, so every field is
 * a plain view. A missing child ends bind with a NullPointerException carrying that child's
 * resource name.
 */
package com.zalteno.dorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteno.dorvenia.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the same object as coordinatorLoginId.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnLoginLoginId;

  @NonNull
  public final Button btnLoginRegisterId;

  @NonNull
  public final CoordinatorLayout coordinatorLoginId;

  @NonNull
  public final Guideline guidelineHorizontal95Id;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llLoginLoginId;

  @NonNull
  public final ImageView loginBackgroundImgId;

  @NonNull
  public final RelativeLayout loginBackgroundRlId;

  @NonNull
  public final ProgressBar pbLoginLoginId;

  /**
   * bind only finds this ComposeView and gives it no content.
   */
  @NonNull
  public final ComposeView systemAlertComposeView;

  @NonNull
  public final TextView tvLoginSkipId;

  @NonNull
  public final Button verifyBtn;

  /**
   * Takes thirteen arguments in field order. Swapping two arguments of the same type, such as two
   * of the three Buttons, would still compile, so the argument order in bind decides which view
   * lands in which field.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnLoginLoginId, @NonNull Button btnLoginRegisterId,
      @NonNull CoordinatorLayout coordinatorLoginId,
      @NonNull Guideline guidelineHorizontal95Id, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llLoginLoginId, @NonNull ImageView loginBackgroundImgId,
      @NonNull RelativeLayout loginBackgroundRlId, @NonNull ProgressBar pbLoginLoginId,
      @NonNull ComposeView systemAlertComposeView, @NonNull TextView tvLoginSkipId,
      @NonNull Button verifyBtn) {
    this.rootView = rootView;
    this.btnLoginLoginId = btnLoginLoginId;
    this.btnLoginRegisterId = btnLoginRegisterId;
    this.coordinatorLoginId = coordinatorLoginId;
    this.guidelineHorizontal95Id = guidelineHorizontal95Id;
    this.imgLogo = imgLogo;
    this.llLoginLoginId = llLoginLoginId;
    this.loginBackgroundImgId = loginBackgroundImgId;
    this.loginBackgroundRlId = loginBackgroundRlId;
    this.pbLoginLoginId = pbLoginLoginId;
    this.systemAlertComposeView = systemAlertComposeView;
    this.tvLoginSkipId = tvLoginSkipId;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflating with attachment off.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // id is set before every lookup so that the failure path below reports the right resource.
      id = R.id.btn_login_login_id;
      Button btnLoginLoginId = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginLoginId == null) {
        break missingId;
      }

      id = R.id.btn_login_register_id;
      Button btnLoginRegisterId = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginRegisterId == null) {
        break missingId;
      }

      // The root cast comes after the two button lookups. If a button is missing, the
      // NullPointerException path is taken first; if both buttons are present and the root is not
      // a CoordinatorLayout, this cast throws ClassCastException.
      CoordinatorLayout coordinatorLoginId = (CoordinatorLayout) rootView;

      id = R.id.guidelineHorizontal95Id;
      // A Guideline is a view in the tree, so it is looked up and null-checked like any other
      // child.
      Guideline guidelineHorizontal95Id = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal95Id == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_login_login_id;
      LinearLayout llLoginLoginId = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLoginId == null) {
        break missingId;
      }

      id = R.id.loginBackgroundImgId;
      ImageView loginBackgroundImgId = ViewBindings.findChildViewById(rootView, id);
      if (loginBackgroundImgId == null) {
        break missingId;
      }

      id = R.id.loginBackgroundRlId;
      RelativeLayout loginBackgroundRlId = ViewBindings.findChildViewById(rootView, id);
      if (loginBackgroundRlId == null) {
        break missingId;
      }

      id = R.id.pb_login_login_id;
      ProgressBar pbLoginLoginId = ViewBindings.findChildViewById(rootView, id);
      if (pbLoginLoginId == null) {
        break missingId;
      }

      id = R.id.systemAlertComposeView;
      ComposeView systemAlertComposeView = ViewBindings.findChildViewById(rootView, id);
      if (systemAlertComposeView == null) {
        break missingId;
      }

      id = R.id.tv_login_skip_id;
      TextView tvLoginSkipId = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSkipId == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as coordinatorLoginId, and the three Buttons must
      // keep this order to land in their matching fields.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, btnLoginLoginId,
          btnLoginRegisterId, coordinatorLoginId, guidelineHorizontal95Id, imgLogo, llLoginLoginId,
          loginBackgroundImgId, loginBackgroundRlId, pbLoginLoginId, systemAlertComposeView,
          tvLoginSkipId, verifyBtn);
    }
    // Reached only through a break. For example, if verify_btn alone is absent, the message ends
    // in "com.zalteno.dorvenia:id/verify_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
