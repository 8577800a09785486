/*
 * Registers ProfileViewModel with Hilt's view model lookup through two Dagger modules nested in a
 * holder class that cannot be instantiated. BindsModule is installed in the ViewModelComponent and
 * adds the view model to a map keyed lazily by its class. KeyModule is installed in the
 * ActivityRetainedComponent and adds the same class key to the key set with the value true.
 */
package com.zalteno.dorvenia.viewmodel.profile;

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
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ProfileViewModel as a ViewModel entry under its class key, so a lookup by that class
     * yields an instance built through its injected constructor.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ProfileViewModel.class)
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data; only the presence of the class key in the KeySet map counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
