/*
 * Supplies the Boolean for RenewServiceViewModel's key-set entry. get and the static provide both
 * forward to KeyModule.provide, which returns true. The stateless factory is shared, so create
 * returns the same instance every time.
 */
package com.zalteno.dorvenia.viewmodel.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RenewServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RenewServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenewServiceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily on first access from create, and JVM class initialization
   * guarantees a single object.
   */
  public static final class InstanceHolder {
    private static final RenewServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenewServiceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
