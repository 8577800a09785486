/*
 * Registers CreateAccountProofDocumentViewModel with Hilt through a key module and a binding
 * module that share one class key. KeyModule, installed in the activity-retained component, adds
 * the class to the key set marked by HiltViewModelMap.KeySet. BindsModule, installed in the
 * view-model component, maps the same key to the injected instance typed as ViewModel.
 * LazyClassKey keys by class name, so the class is not loaded just to fill the map.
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
    topLevelClass = CreateAccountProofDocumentViewModel.class
)
public final class CreateAccountProofDocumentViewModel_HiltModules {
  private CreateAccountProofDocumentViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CreateAccountProofDocumentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is a marker; Hilt reads only the keys of this map.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CreateAccountProofDocumentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateAccountProofDocumentViewModel viewModel);
  }
}
