/*
 * Fills the two MyPreferences fields of an AddSbgLicenseActivity. injectMembers takes one value
 * from each provider. It hands the first to BaseActivity_MembersInjector for the base-class field
 * and the second to injectPreferences for the activity's own preferences field.
 */
package com.zalteno.dorvenia.ui.wallet.sbgLicense;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddSbgLicenseActivity_MembersInjector implements MembersInjector<AddSbgLicenseActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  /**
   * Kept apart from myPreferencesProvider, so the base field and this field each receive whatever
   * their own provider returns; nothing here requires the two to be the same object.
   */
  private final Provider<MyPreferences> preferencesProvider;

  public AddSbgLicenseActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AddSbgLicenseActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new AddSbgLicenseActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AddSbgLicenseActivity instance) {
    // The base-class field is set before the subclass field, and each provider is asked exactly
    // once per injectMembers call.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.sbgLicense.AddSbgLicenseActivity.preferences")
  public static void injectPreferences(AddSbgLicenseActivity instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
