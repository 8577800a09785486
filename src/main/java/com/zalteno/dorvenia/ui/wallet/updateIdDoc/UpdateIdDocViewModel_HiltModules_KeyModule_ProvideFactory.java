/*
 * Supplies KeyModule's key-set flag as a Factory<Boolean>. The factory has no state, so create
 * returns one shared instance kept in a nested holder class.
 */
package com.zalteno.dorvenia.ui.wallet.updateIdDoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpdateIdDocViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to Boolean here.
    return provide();
  }

  public static UpdateIdDocViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: INSTANCE is built when InstanceHolder is first loaded, which happens on the
    // first call to create.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateIdDocViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final UpdateIdDocViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateIdDocViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
