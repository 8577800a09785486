/*
 * Registers EDocumentsViewModel with Hilt's view model map using two nested modules. BindsModule,
 * in the ViewModelComponent, maps the class key to the view model itself. KeyModule, in the
 * ActivityRetainedComponent, records the same class key in a key set, so Hilt can tell this type
 * is injectable.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments;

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
    topLevelClass = EDocumentsViewModel.class
)
public final class EDocumentsViewModel_HiltModules {
  /**
   * Not instantiable; the class only holds the modules.
   */
  private EDocumentsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry for this class key is the EDocumentsViewModel instance itself, typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EDocumentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EDocumentsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EDocumentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Every key-set entry holds true, so only the presence of the class key carries meaning.
      return true;
    }
  }
}
