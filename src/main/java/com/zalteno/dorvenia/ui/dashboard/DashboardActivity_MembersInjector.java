/*
 * Fills three MyPreferences-typed fields of a DashboardActivity, one from each provider passed to
 * the constructor. create is a plain factory over that constructor. injectMembers calls get() on
 * every provider for each injection. It sets the inherited field through
 * BaseActivity_MembersInjector, then the activity's own preferences and mPreferences fields. Each
 * static inject method assigns a single field and can be used by itself.
 */
package com.zalteno.dorvenia.ui.dashboard;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  private final Provider<MyPreferences> mPreferencesProvider;

  public DashboardActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    return new DashboardActivity_MembersInjector(myPreferencesProvider, preferencesProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // The superclass field is set before the subclass fields. Each provider is asked separately,
    // so the three fields share one instance only if the MyPreferences binding is scoped to give
    // one.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.dashboard.DashboardActivity.preferences")
  public static void injectPreferences(DashboardActivity instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.dashboard.DashboardActivity.mPreferences")
  public static void injectMPreferences(DashboardActivity instance, MyPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
