/*
 * Connects WalletViewModel to Hilt's view model lookup through two Dagger modules. BindsModule,
 * installed in ViewModelComponent, maps the class key to the injected view model as a ViewModel.
 * KeyModule, installed in ActivityRetainedComponent, puts the same class key with the value true
 * into the key-set map.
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
    topLevelClass = WalletViewModel.class
)
public final class WalletViewModel_HiltModules {
  /**
   * Private; the outer class only groups the two modules.
   */
  private WalletViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger provides the argument and stores it upcast under the class key,
     * with no construction code here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WalletViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WalletViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the class key carries the meaning.
      return true;
    }
  }
}
