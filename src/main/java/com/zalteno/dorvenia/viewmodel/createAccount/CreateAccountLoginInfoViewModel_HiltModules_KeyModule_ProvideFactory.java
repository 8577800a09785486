/*
 * Lets Dagger request the key-set entry for CreateAccountLoginInfoViewModel through a stateless
 * Factory of Boolean. get and provide both forward to KeyModule.provide, and create returns one
 * shared instance held in InstanceHolder.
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
public final class CreateAccountLoginInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateAccountLoginInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAccountLoginInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The holder idiom defers building INSTANCE until create runs, and the JVM makes that first
  // initialisation thread-safe.
  public static final class InstanceHolder {
    private static final CreateAccountLoginInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountLoginInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
