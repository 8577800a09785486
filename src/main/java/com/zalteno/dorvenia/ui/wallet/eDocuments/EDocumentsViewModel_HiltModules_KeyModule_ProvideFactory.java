/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean under the HiltViewModelMap.KeySet
 * qualifier. get and the static provide both forward to the module, which returns true. create
 * returns one shared instance.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, because Factory is typed on Boolean.
    return provide();
  }

  public static EDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so a single holder instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Static form gives the key-set value without creating a factory.
    return EDocumentsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create call.
     */
    private static final EDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
