/*
 * Entry point on the activity component with one method that fills a WalletActivity's injected
 * fields; Hilt_WalletActivity.inject() uses it by casting the component to this interface.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletActivity_GeneratedInjector {
  void injectWalletActivity(WalletActivity walletActivity);
}
