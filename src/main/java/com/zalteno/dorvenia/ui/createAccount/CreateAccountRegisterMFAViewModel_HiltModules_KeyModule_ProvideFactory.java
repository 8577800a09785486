/*
 * Supplies the key-set flag for CreateAccountRegisterMFAViewModel as a Factory<Boolean>. get and
 * the static provide both return KeyModule.provide(), which always returns true, and create hands
 * out one shared instance kept in InstanceHolder.
 */
package com.zalteno.dorvenia.ui.createAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAccountRegisterMFAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateAccountRegisterMFAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAccountRegisterMFAViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first accessed, through JVM class initialization, so create
     * needs no locking.
     */
    private static final CreateAccountRegisterMFAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountRegisterMFAViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
