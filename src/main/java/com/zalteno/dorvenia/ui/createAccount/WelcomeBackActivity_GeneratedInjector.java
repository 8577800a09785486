/*
 * Entry point installed in the activity-scoped Hilt component. Casting that component to this
 * interface and calling its one method fills the injected fields of a WelcomeBackActivity.
 */
package com.zalteno.dorvenia.ui.createAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeBackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WelcomeBackActivity_GeneratedInjector {
  void injectWelcomeBackActivity(WelcomeBackActivity unsafeCastedContext);
}
