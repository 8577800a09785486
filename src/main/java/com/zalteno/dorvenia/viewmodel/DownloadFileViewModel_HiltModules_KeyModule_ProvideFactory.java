/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the key-set entry for
 * DownloadFileViewModel can be requested like any other binding. get and the static provide both
 * forward to the module, and create returns one shared instance.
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
public final class DownloadFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadFileViewModel_HiltModules.KeyModule.provide();
  }

  // Java initialises this holder, and so INSTANCE, only when create first touches it, and that
  // first run is thread-safe.
  public static final class InstanceHolder {
    private static final DownloadFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadFileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
