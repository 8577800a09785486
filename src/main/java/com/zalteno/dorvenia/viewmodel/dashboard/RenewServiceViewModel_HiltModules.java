/*
 * Makes RenewServiceViewModel reachable through Hilt's view model lookup with two Dagger modules.
 * BindsModule, in ViewModelComponent, maps the class key to the injected instance as a ViewModel.
 * KeyModule, in ActivityRetainedComponent, records the same class key with the value true in the
 * key-set map.
 */
package com.zalteno.dorvenia.viewmodel.dashboard;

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
    topLevelClass = RenewServiceViewModel.class
)
public final class RenewServiceViewModel_HiltModules {
  /**
   * Private; the outer class exists only to hold the nested modules.
   */
  private RenewServiceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Dagger passes the injected view model in and stores it upcast under its
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RenewServiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RenewServiceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RenewServiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the class key, not this value, identifies the entry.
      return true;
    }
  }
}
