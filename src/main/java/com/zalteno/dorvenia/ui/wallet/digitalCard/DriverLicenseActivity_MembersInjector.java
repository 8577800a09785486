/*
 * Populates both MyPreferences fields of a DriverLicenseActivity. injectMembers sets the field
 * inherited from BaseActivity through BaseActivity_MembersInjector, then the activity's own
 * preferences field. Each field gets its own provider get call, so provider scoping decides
 * whether they share one object.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverLicenseActivity_MembersInjector implements MembersInjector<DriverLicenseActivity> {
  // Feeds the myPreferences field that DriverLicenseActivity inherits from BaseActivity.
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public DriverLicenseActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DriverLicenseActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new DriverLicenseActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(DriverLicenseActivity instance) {
    // The base-class field is filled first, then the subclass field.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // The static assignment needs the preferences field to be non-private and reachable from this
  // package.
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity.preferences")
  public static void injectPreferences(DriverLicenseActivity instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
