/*
 * Makes LoginPageViewModel known to Hilt's view model lookup through two Dagger modules. In the
 * view model component, the concrete view model is bound into a ViewModel map under its class key.
 * In the activity-retained component, the same class key maps to true in the key-set map, which
 * marks it as a view model Hilt may create.
 */
package com.zalteno.dorvenia.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = LoginPageViewModel.class
)
public final class LoginPageViewModel_HiltModules {
  /**
   * The private constructor keeps this type a holder for the two modules only.
   */
  private LoginPageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginPageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters, so the value is always true.
      return true;
    }
  }
}
