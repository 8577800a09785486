/*
 * Wraps LoggedOutViewModel_HiltModules.KeyModule.provide in a Dagger Factory of Boolean, so the
 * key-set entry can be requested like any other binding. The factory holds no state, and create
 * hands out a single lazily built instance. Both get and provide simply forward to the module
 * method.
 */
package com.zalteno.dorvenia.viewmodel;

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
public final class LoggedOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoggedOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoggedOutViewModel_HiltModules.KeyModule.provide();
  }

  // Java's class initialisation builds INSTANCE the first time create is called and never again.
  public static final class InstanceHolder {
    private static final LoggedOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoggedOutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
