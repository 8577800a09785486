/*
 * Makes CreateAccountReviewInfoViewModel reachable through Hilt's view-model map. KeyModule, in
 * the activity-retained component, lists the class in the key set so Hilt's view-model factory
 * recognises it. BindsModule, in the view-model component, binds the injected instance as a
 * ViewModel under the same class key. The two LazyClassKey values must name the same class for
 * lookup to succeed.
 */
package com.zalteno.dorvenia.viewmodel.createAccount;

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
    topLevelClass = CreateAccountReviewInfoViewModel.class
)
public final class CreateAccountReviewInfoViewModel_HiltModules {
  private CreateAccountReviewInfoViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CreateAccountReviewInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is never used for anything; the presence of the key is what counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CreateAccountReviewInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateAccountReviewInfoViewModel viewModel);
  }
}
