/*
 * Registers ForgotPasswordViewModel in two maps keyed by its class. BindsModule adds the instance
 * to the ViewModel map of the ViewModelComponent. KeyModule adds a true marker to the key-set map
 * of the ActivityRetainedComponent. The two keys must match, or the class is listed as injectable
 * but cannot be built, or built but never listed.
 */
package com.zalteno.dorvenia.viewmodel.forgotPassword;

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
    topLevelClass = ForgotPasswordViewModel.class
)
public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry exists only so its key appears in the key set; the boolean value is fixed.
      return true;
    }
  }
}
