/*
 * Registers InsuranceCardViewModel with Hilt's view model machinery through two nested modules;
 * the outer class only groups them and cannot be instantiated.
 */
package com.zalteno.dorvenia.ui.wallet.insurance;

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
    topLevelClass = InsuranceCardViewModel.class
)
public final class InsuranceCardViewModel_HiltModules {
  private InsuranceCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModelComponent map keyed by its class, which is how the
     * Hilt view model factory finds a binding for it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InsuranceCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InsuranceCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set in the activity-retained component; the value true only marks
     * membership.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InsuranceCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
