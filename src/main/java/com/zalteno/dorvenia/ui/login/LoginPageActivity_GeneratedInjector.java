/*
 * The Hilt entry point in the activity component used to inject a LoginPageActivity;
 * Hilt_LoginPageActivity.inject casts its component to it.
 */
package com.zalteno.dorvenia.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginPageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginPageActivity_GeneratedInjector {
  void injectLoginPageActivity(LoginPageActivity loginPageActivity);
}
