/*
 * Adapts KeyModule.provide for CreateAccountProofDocumentViewModel into a Dagger Factory of
 * Boolean, so the key-set entry can be requested like any other binding. The factory has no
 * fields. create always returns the same instance from InstanceHolder, and get and provide both
 * forward to the module.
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
public final class CreateAccountProofDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateAccountProofDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAccountProofDocumentViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created the first time create reads it, and Java class initialisation makes that
  // step thread-safe.
  public static final class InstanceHolder {
    private static final CreateAccountProofDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountProofDocumentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
