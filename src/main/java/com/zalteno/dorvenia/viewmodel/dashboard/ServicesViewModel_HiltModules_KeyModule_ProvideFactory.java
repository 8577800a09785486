/*
 * Provides the Boolean for ServicesViewModel's key-set entry. get and the static provide both
 * delegate to KeyModule.provide, which returns true. The factory holds no state, so create returns
 * one shared instance.
 */
package com.zalteno.dorvenia.viewmodel.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServicesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily initialized on first create call; the JVM runs that initialization once across threads.
   */
  public static final class InstanceHolder {
    private static final ServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServicesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
