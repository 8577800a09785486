/*
 * Supplies KeyModule's key-set entry as a Dagger factory of Boolean. get boxes the true returned
 * by provide, which delegates to KeyModule.provide, and create always returns the single shared
 * instance.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DigitalWalletLicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalWalletLicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DigitalWalletLicenseViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when InstanceHolder is first loaded, that is on the first
  // create call, and class loading makes that creation thread-safe.
  public static final class InstanceHolder {
    private static final DigitalWalletLicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalWalletLicenseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
