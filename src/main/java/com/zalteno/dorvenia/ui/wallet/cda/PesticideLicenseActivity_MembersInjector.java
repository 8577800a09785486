/*
 * Fills the two MyPreferences fields of a PesticideLicenseActivity, each from its own provider.
 * The BaseActivity field is set via BaseActivity_MembersInjector, and the subclass's preferences
 * field is set directly.
 */
package com.zalteno.dorvenia.ui.wallet.cda;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PesticideLicenseActivity_MembersInjector implements MembersInjector<PesticideLicenseActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  /**
   * A separate provider from myPreferencesProvider, so the two fields are not guaranteed to share
   * one object.
   */
  private final Provider<MyPreferences> preferencesProvider;

  public PesticideLicenseActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PesticideLicenseActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
    return new PesticideLicenseActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PesticideLicenseActivity instance) {
    // The inherited field is set before the subclass one. Each get() runs once per injection, so
    // an unscoped binding can give two different objects.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseActivity.preferences")
  public static void injectPreferences(PesticideLicenseActivity instance,
      MyPreferences preferences) {
    // The field must not be private for this assignment to compile.
    instance.preferences = preferences;
  }
}
