/*
 * Sets both MyPreferences fields on a CDELicensePdfActivity. injectMembers fills the base-class
 * field through BaseActivity_MembersInjector, then the subclass's preferences field. Each field
 * comes from its own provider and its own get call, so whether they share one object depends on
 * how the providers are scoped.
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
public final class CDELicensePdfActivity_MembersInjector implements MembersInjector<CDELicensePdfActivity> {
  // Feeds the myPreferences field inherited from BaseActivity.
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public CDELicensePdfActivity_MembersInjector(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CDELicensePdfActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new CDELicensePdfActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CDELicensePdfActivity instance) {
    // The inherited field goes first, then the field declared on the PDF activity.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // This assigns the field directly, so the field must be non-private and visible from this
  // package.
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicensePdfActivity.preferences")
  public static void injectPreferences(CDELicensePdfActivity instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
