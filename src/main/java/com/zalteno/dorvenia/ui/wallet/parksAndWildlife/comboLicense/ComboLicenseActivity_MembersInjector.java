/*
 * Fills both MyPreferences fields of a ComboLicenseActivity. injectMembers sets the BaseActivity
 * field through BaseActivity_MembersInjector, then the activity's own preferences field. Storing
 * the providers in create() or the constructor fetches nothing; values are obtained only when
 * injectMembers is called.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComboLicenseActivity_MembersInjector implements MembersInjector<ComboLicenseActivity> {
  // Shares its type with preferencesProvider, so correct wiring rests on constructor argument
  // order.
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public ComboLicenseActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ComboLicenseActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new ComboLicenseActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ComboLicenseActivity instance) {
    // Base-class field is assigned before the activity's own field.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense.ComboLicenseActivity.preferences")
  public static void injectPreferences(ComboLicenseActivity instance, MyPreferences preferences) {
    // Needs preferences to be non-private and visible in this package, since it is set directly.
    instance.preferences = preferences;
  }
}
