/*
 * Registers MdlViewModel in Hilt's view-model maps through two modules. BindsModule, in the
 * view-model component, binds the MdlViewModel instance into the ViewModel map under its class
 * key. KeyModule, in the activity-retained component, adds the same class key to the key set with
 * the value true. Both use LazyClassKey, which keys entries by class name instead of a loaded
 * class.
 */
package com.zalteno.dorvenia.ui.wallet.mdl;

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
    topLevelClass = MdlViewModel.class
)
public final class MdlViewModel_HiltModules {
  /**
   * Private so the class serves only as a holder for the two modules.
   */
  private MdlViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MdlViewModel.class)
    public abstract ViewModel binds(MdlViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MdlViewModel.class)
    public static boolean provide() {
      // The value is a fixed true; the entry's key is what records MdlViewModel.
      return true;
    }
  }
}
