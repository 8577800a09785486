/*
 * Offers KeyModule.provide for CreateAccountReviewInfoViewModel as a Dagger Factory of Boolean, so
 * the key-set entry can be requested like any other binding. The factory is stateless, so create
 * reuses the single instance in InstanceHolder. get boxes the result of provide, which forwards to
 * the module.
 */
package com.zalteno.dorvenia.viewmodel.createAccount;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateAccountReviewInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateAccountReviewInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAccountReviewInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE lazily, on the first call to create, and only once.
  public static final class InstanceHolder {
    private static final CreateAccountReviewInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountReviewInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
