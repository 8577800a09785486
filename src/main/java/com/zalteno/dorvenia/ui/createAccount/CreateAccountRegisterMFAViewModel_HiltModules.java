/*
 * Registers CreateAccountRegisterMFAViewModel with Hilt's view model lookup in two parts.
 * BindsModule, in the view model component, binds the view model into a map of ViewModel instances
 * keyed by its class. KeyModule, in the activity-retained component, adds the same class key with
 * the value true to the key set.
 */
package com.zalteno.dorvenia.ui.createAccount;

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
    topLevelClass = CreateAccountRegisterMFAViewModel.class
)
public final class CreateAccountRegisterMFAViewModel_HiltModules {
  /**
   * Private so this holder of the two nested modules is not instantiated from outside.
   */
  private CreateAccountRegisterMFAViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateAccountRegisterMFAViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateAccountRegisterMFAViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateAccountRegisterMFAViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
