/*
 * Exposes KeyModule's fixed true for NotificationSettingsViewModel as a Factory<Boolean> with no
 * dependencies. Callers reach it through create(), which hands out one shared instance.
 */
package com.zalteno.dorvenia.viewmodel.notificationSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide and boxes the primitive result.
    return provide();
  }

  public static NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built once, when InstanceHolder is first initialized, so each create() call
    // returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationSettingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
