/*
 * Registers MerchantShareViewModel with Hilt's view-model maps through two modules. BindsModule,
 * in the view-model component, binds the instance into the ViewModel map under the class key.
 * KeyModule, in the activity-retained component, puts the same key into the key set with value
 * true. LazyClassKey keys both entries by class name, so the class is not loaded to build the map.
 */
package com.zalteno.dorvenia.ui.wallet.merchantQRScanner;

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
    topLevelClass = MerchantShareViewModel.class
)
public final class MerchantShareViewModel_HiltModules {
  private MerchantShareViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MerchantShareViewModel.class)
    public abstract ViewModel binds(MerchantShareViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MerchantShareViewModel.class)
    public static boolean provide() {
      // Only the key matters for this entry; the boolean is always true.
      return true;
    }
  }
}
