/*
 * Turns the KeySet entry for FavoritesViewModel into a Dagger Factory that defers to
 * KeyModule.provide. Because the factory holds no state, create always returns the single shared
 * instance from InstanceHolder, and get boxes the returned boolean.
 */
package com.zalteno.dorvenia.viewmodel.smartDirectory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoritesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on first access to this holder, when create runs, and the JVM's class
   * initialization makes that one-time construction thread-safe.
   */
  public static final class InstanceHolder {
    private static final FavoritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
