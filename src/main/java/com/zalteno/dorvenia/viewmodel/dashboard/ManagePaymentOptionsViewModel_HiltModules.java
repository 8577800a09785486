/*
 * Registers ManagePaymentOptionsViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, installed in ViewModelComponent, puts the injected view model into a map
 * keyed by its class. KeyModule, installed in ActivityRetainedComponent, puts the same class key
 * into a separate key-set map.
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
    topLevelClass = ManagePaymentOptionsViewModel.class
)
public final class ManagePaymentOptionsViewModel_HiltModules {
  /**
   * Private, so this holder is never instantiated; only its nested modules matter.
   */
  private ManagePaymentOptionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger supplies the argument and stores it upcast to
     * ViewModel under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ManagePaymentOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManagePaymentOptionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManagePaymentOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant; the entry carries meaning through its class key, not through this value.
      return true;
    }
  }
}
