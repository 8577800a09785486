/*
 * Enrolls SearchScreenViewModel in Hilt's view model lookup using two Dagger modules within a
 * holder class that cannot be instantiated. BindsModule, installed in the ViewModelComponent, adds
 * the view model to a map under a lazy class key. KeyModule, installed in the
 * ActivityRetainedComponent, adds the matching class key to the key set with the value true.
 */
package com.zalteno.dorvenia.viewmodel.smartDirectory;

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
    topLevelClass = SearchScreenViewModel.class
)
public final class SearchScreenViewModel_HiltModules {
  private SearchScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Enters SearchScreenViewModel into the map as a ViewModel, so a lookup by its class returns a
     * fresh instance from its injected constructor.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SearchScreenViewModel.class)
    public abstract ViewModel binds(SearchScreenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a marker; what counts is that the class key is present in the
     * KeySet map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
