/*
 * Supplies the boolean from KeyModule.provide as a Dagger Factory. The factory is qualified with
 * HiltViewModelMap.KeySet, so its value feeds the view model key set.
 */
package com.zalteno.dorvenia.ui.forgotUserName;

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
public final class ForgotUserNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgotUserNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which is fine because the factory holds no state. The holder
    // class puts off creating it until create is first called, using the JVM's lazy class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule.provide, so the value is defined in one place only.
    return ForgotUserNameViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ForgotUserNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotUserNameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
