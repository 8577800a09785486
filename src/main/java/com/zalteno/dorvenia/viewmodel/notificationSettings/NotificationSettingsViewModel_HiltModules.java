/*
 * Registers NotificationSettingsViewModel through two modules that must share the same class key.
 * BindsModule, in the ViewModelComponent, maps the class to the instance the component builds.
 * KeyModule, in the ActivityRetainedComponent, adds a true marker so the class appears in the key
 * set. If either entry is left out, lookups by this class key do not line up.
 */
package com.zalteno.dorvenia.viewmodel.notificationSettings;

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
    topLevelClass = NotificationSettingsViewModel.class
)
public final class NotificationSettingsViewModel_HiltModules {
  private NotificationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value is never the point; the map key puts this class in the key set.
      return true;
    }
  }
}
