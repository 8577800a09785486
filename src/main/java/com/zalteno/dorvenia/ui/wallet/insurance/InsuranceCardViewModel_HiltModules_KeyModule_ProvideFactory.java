/*
 * Dagger factory that yields the key-set marker from InsuranceCardViewModel_HiltModules.KeyModule,
 * which is always true.
 */
package com.zalteno.dorvenia.ui.wallet.insurance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InsuranceCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsuranceCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built when InstanceHolder is first loaded, since the factory
    // carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the marker value lives in one place, KeyModule.provide().
    return InsuranceCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final InsuranceCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
