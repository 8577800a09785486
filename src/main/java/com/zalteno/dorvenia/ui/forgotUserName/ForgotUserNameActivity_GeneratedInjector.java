/*
 * The Hilt entry point, installed in the activity component, through which a
 * ForgotUserNameActivity receives its injected members; Hilt_ForgotUserNameActivity.inject casts
 * the component to it.
 */
package com.zalteno.dorvenia.ui.forgotUserName;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotUserNameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgotUserNameActivity_GeneratedInjector {
  void injectForgotUserNameActivity(ForgotUserNameActivity forgotUserNameActivity);
}
