/*
 * Supplies the key-set entry for VaccinationCardViewModel as a Factory<Boolean>. get delegates to
 * KeyModule.provide, which returns true. create hands out one shared instance held in
 * InstanceHolder.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VaccinationCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VaccinationCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VaccinationCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE once, when InstanceHolder is first initialized.
   */
  public static final class InstanceHolder {
    private static final VaccinationCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaccinationCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
