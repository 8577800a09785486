/*
 * Registers FaqViewModel through two modules that must use the same class key. BindsModule, in the
 * ViewModelComponent, puts the injected instance into the ViewModel map. KeyModule, in the
 * ActivityRetainedComponent, puts a marker entry into the key-set map, which lists the classes
 * that can be built through injection.
 */
package com.zalteno.dorvenia.viewmodel.faq;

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
    topLevelClass = FaqViewModel.class
)
public final class FaqViewModel_HiltModules {
  private FaqViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FaqViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FaqViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FaqViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning; the value is the same constant true for every entry.
      return true;
    }
  }
}
