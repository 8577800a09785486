/*
 * Fills two MyPreferences-typed fields of a RenewServiceWebActivity from the providers given to
 * the constructor, which create wraps. injectMembers asks each provider for a value on every call.
 * It sets the inherited field through BaseActivity_MembersInjector, then the activity's own
 * preferences field. The static injectPreferences assigns that field alone.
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
public final class RenewServiceWebActivity_MembersInjector implements MembersInjector<RenewServiceWebActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public RenewServiceWebActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RenewServiceWebActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
    return new RenewServiceWebActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(RenewServiceWebActivity instance) {
    // The superclass field goes first. The two get() calls are independent, so the fields share an
    // instance only if the MyPreferences binding is scoped that way.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.dashboard.RenewServiceWebActivity.preferences")
  public static void injectPreferences(RenewServiceWebActivity instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
