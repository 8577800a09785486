/*
 * Factory for MdlViewModel's key-set entry: get and provide both forward to KeyModule.provide,
 * which returns true. The factory holds no state, so create hands out one shared instance from
 * InstanceHolder.
 */
package com.zalteno.dorvenia.ui.wallet.mdl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MdlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MdlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MdlViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized by the JVM on first access to InstanceHolder, which happens lazily and only
     * once.
     */
    private static final MdlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MdlViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
