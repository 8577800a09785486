/*
 * Adds LoggedOutViewModel to Hilt's view-model map in two halves that must use the same class key.
 * KeyModule, in the activity-retained component, records the class in the key set. BindsModule, in
 * the view-model component, binds the injected LoggedOutViewModel as a ViewModel under that key.
 * LazyClassKey keys by class name, so building the map does not load the class.
 */
package com.zalteno.dorvenia.viewmodel;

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
    topLevelClass = LoggedOutViewModel.class
)
public final class LoggedOutViewModel_HiltModules {
  private LoggedOutViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(LoggedOutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; an entry in the key set is the signal.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(LoggedOutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoggedOutViewModel viewModel);
  }
}
