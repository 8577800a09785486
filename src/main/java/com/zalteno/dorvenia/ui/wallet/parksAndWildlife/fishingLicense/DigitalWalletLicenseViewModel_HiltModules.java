/*
 * Registers DigitalWalletLicenseViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in the view-model component, puts the view model into the Hilt view-model map under
 * its class key. KeyModule, in the activity-retained component, adds the same key to the key set
 * with the value true, marking the class as a Hilt view model. Both use LazyClassKey, which keys
 * by class name.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DigitalWalletLicenseViewModel.class
)
public final class DigitalWalletLicenseViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two nested modules and is never instantiated.
   */
  private DigitalWalletLicenseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DigitalWalletLicenseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalWalletLicenseViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DigitalWalletLicenseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
