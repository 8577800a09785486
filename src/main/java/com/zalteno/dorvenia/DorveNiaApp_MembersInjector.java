/*
 * A Dagger members injector for DorveNiaApp. It keeps providers for a DebugLauncher and
 * MyPreferences, and injectMembers takes one value from each and assigns it to the app's fields.
 * The static inject methods each write one field and need no injector instance.
 */
package com.zalteno.dorvenia;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.debug.DebugLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DorveNiaApp_MembersInjector implements MembersInjector<DorveNiaApp> {
  private final Provider<DebugLauncher> debugLauncherProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public DorveNiaApp_MembersInjector(Provider<DebugLauncher> debugLauncherProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.debugLauncherProvider = debugLauncherProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * A factory with the same effect as the constructor.
   */
  public static MembersInjector<DorveNiaApp> create(Provider<DebugLauncher> debugLauncherProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new DorveNiaApp_MembersInjector(debugLauncherProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(DorveNiaApp instance) {
    // Fields are set in this order. Each get call asks the provider again, and the provider's
    // binding decides whether that returns a fresh instance.
    injectDebugLauncher(instance, debugLauncherProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Records the target field's full name for Dagger's tooling.
   */
  @InjectedFieldSignature("com.zalteno.dorvenia.DorveNiaApp.debugLauncher")
  public static void injectDebugLauncher(DorveNiaApp instance, DebugLauncher debugLauncher) {
    instance.debugLauncher = debugLauncher;
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.DorveNiaApp.preferences")
  public static void injectPreferences(DorveNiaApp instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
