/*
 * Factory for MerchantShareViewModel's key-set entry: get and provide both delegate to
 * KeyModule.provide and return true. Because the factory has no fields, create always returns the
 * single instance held in InstanceHolder.
 */
package com.zalteno.dorvenia.ui.wallet.merchantQRScanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantShareViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first touched through create, with class initialization
     * giving thread-safe lazy setup.
     */
    private static final MerchantShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
