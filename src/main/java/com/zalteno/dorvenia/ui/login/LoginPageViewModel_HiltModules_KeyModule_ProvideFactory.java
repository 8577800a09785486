/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. It carries the HiltViewModelMap.KeySet
 * qualifier, so it contributes to the view model key set.
 */
package com.zalteno.dorvenia.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class LoginPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // All callers share one instance, which is fine because the factory has no state. The nested
    // holder class delays its creation until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule.provide so the value is kept in one place.
    return LoginPageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final LoginPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
