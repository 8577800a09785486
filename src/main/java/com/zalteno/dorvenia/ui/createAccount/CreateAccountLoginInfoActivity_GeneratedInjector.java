/*
 * Hilt activity-component entry point; the component implements
 * injectCreateAccountLoginInfoActivity, and a cast of the component to this interface is how that
 * activity gets its fields filled.
 */
package com.zalteno.dorvenia.ui.createAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateAccountLoginInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateAccountLoginInfoActivity_GeneratedInjector {
  void injectCreateAccountLoginInfoActivity(
      CreateAccountLoginInfoActivity createAccountLoginInfoActivity);
}
