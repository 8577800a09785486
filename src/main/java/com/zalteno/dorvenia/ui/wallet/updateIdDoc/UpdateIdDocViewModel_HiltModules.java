/*
 * Registers UpdateIdDocViewModel with Hilt's view-model lookup through two map entries keyed by
 * its class. KeyModule, in the activity-retained component, adds the class to the key set.
 * BindsModule, in the view-model component, binds the ViewModel type to an UpdateIdDocViewModel
 * instance.
 */
package com.zalteno.dorvenia.ui.wallet.updateIdDoc;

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
    topLevelClass = UpdateIdDocViewModel.class
)
public final class UpdateIdDocViewModel_HiltModules {
  private UpdateIdDocViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateIdDocViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this key-set map, so the value is the constant true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateIdDocViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateIdDocViewModel vm);
  }
}
