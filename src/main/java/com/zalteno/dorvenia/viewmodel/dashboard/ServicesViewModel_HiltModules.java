/*
 * Registers ServicesViewModel with Hilt's view model map using two Dagger modules. BindsModule, in
 * ViewModelComponent, maps the class key to the injected view model as a ViewModel. KeyModule, in
 * ActivityRetainedComponent, adds the same class key with the value true to the key-set map.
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
    topLevelClass = ServicesViewModel.class
)
public final class ServicesViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are used.
   */
  private ServicesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the view model and files it upcast under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ServicesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ServicesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ServicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant; the entry is identified by its key alone.
      return true;
    }
  }
}
