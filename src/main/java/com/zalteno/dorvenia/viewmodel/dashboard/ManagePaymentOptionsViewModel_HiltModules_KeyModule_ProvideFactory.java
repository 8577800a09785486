/*
 * Supplies the Boolean for ManagePaymentOptionsViewModel's key-set entry. Both get and the static
 * provide forward to KeyModule.provide, which returns true. Because the factory holds no state,
 * create hands out one shared instance.
 */
package com.zalteno.dorvenia.viewmodel.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ManagePaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManagePaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManagePaymentOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created when create first touches this class, and JVM class
   * initialization makes that happen once even across threads.
   */
  public static final class InstanceHolder {
    private static final ManagePaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagePaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
