/*
 * Wraps KeyModule.provide() as a Factory<Boolean> that Dagger can call. create() returns one
 * shared instance, and get() boxes the static provide() result, which delegates straight to the
 * module. The qualifier metadata marks the value as belonging to the HiltViewModelMap.KeySet map.
 */
package com.zalteno.dorvenia.viewmodel.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder idiom: INSTANCE is built only when create() first touches InstanceHolder, and
     * class initialisation runs once, so every caller receives the same object.
     */
    private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
