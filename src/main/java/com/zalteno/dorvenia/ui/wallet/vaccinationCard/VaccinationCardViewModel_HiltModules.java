/*
 * Registers VaccinationCardViewModel for Hilt's view model lookup in two places. BindsModule,
 * installed in the view model component, puts the view model into the view model map under its
 * class key. KeyModule, installed in the activity-retained component, adds the same class key to
 * the key set.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VaccinationCardViewModel.class
)
public final class VaccinationCardViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private VaccinationCardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(VaccinationCardViewModel.class)
    public abstract ViewModel binds(VaccinationCardViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(VaccinationCardViewModel.class)
    public static boolean provide() {
      // The key set only records the class key's presence; the value returned is fixed at true.
      return true;
    }
  }
}
