/*
 * Registers ForgotUserNameViewModel with Hilt's view model lookup through two Dagger modules. One
 * binds the concrete view model into a map of ViewModel keyed by its class, in the view model
 * component. The other adds the same class key, with value true, to the key-set map in the
 * activity-retained component. That entry marks the class as a view model Hilt may create.
 */
package com.zalteno.dorvenia.ui.forgotUserName;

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
    topLevelClass = ForgotUserNameViewModel.class
)
public final class ForgotUserNameViewModel_HiltModules {
  /**
   * The private constructor means this type only holds the nested modules and is never
   * instantiated.
   */
  private ForgotUserNameViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForgotUserNameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotUserNameViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForgotUserNameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is always true.
      return true;
    }
  }
}
