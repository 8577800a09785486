/*
 * Fills the two MyPreferences fields of a CDELicenseInstructionsActivity from two separate
 * providers. injectMembers sets the inherited BaseActivity field through
 * BaseActivity_MembersInjector first, then the activity's own preferences field. Each provider's
 * get is called once per injection, so the provider's scoping decides whether both fields hold the
 * same instance.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense;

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
public final class CDELicenseInstructionsActivity_MembersInjector implements MembersInjector<CDELicenseInstructionsActivity> {
  // Supplies the myPreferences field that the activity inherits from BaseActivity.
  private final Provider<MyPreferences> myPreferencesProvider;

  // Supplies the preferences field declared on CDELicenseInstructionsActivity itself.
  private final Provider<MyPreferences> preferencesProvider;

  public CDELicenseInstructionsActivity_MembersInjector(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CDELicenseInstructionsActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new CDELicenseInstructionsActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CDELicenseInstructionsActivity instance) {
    // The superclass field is set before the subclass field, and each gets its own get call.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // This is static so the field can be set by name without an injector instance. The direct
  // assignment needs the field to be non-private and reachable from this package.
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicenseInstructionsActivity.preferences")
  public static void injectPreferences(CDELicenseInstructionsActivity instance,
      MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
