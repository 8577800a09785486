/*
 * Registers DownloadFileViewModel with Hilt's view-model support through two Dagger modules that
 * both key on the same class. KeyModule lives in the activity-retained component and adds the
 * class to the key set, which lets Hilt's view-model factory recognise the class. BindsModule
 * lives in the view-model component and maps the class key to the injected instance, typed as
 * ViewModel.
 */
package com.zalteno.dorvenia.viewmodel;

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
    topLevelClass = DownloadFileViewModel.class
)
public final class DownloadFileViewModel_HiltModules {
  private DownloadFileViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DownloadFileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the true value marks that the class is present in the key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DownloadFileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadFileViewModel viewModel);
  }
}
