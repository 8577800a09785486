/*
 * Populates the two MyPreferences fields of a SbgLicensesListActivity. injectMembers reads each
 * provider once. It sends the first value to BaseActivity_MembersInjector for the inherited field
 * and the second to injectPreferences for the subclass's preferences field.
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
public final class SbgLicensesListActivity_MembersInjector implements MembersInjector<SbgLicensesListActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  /**
   * A separate provider from myPreferencesProvider, so the inherited field and this field are
   * filled independently and may hold distinct objects.
   */
  private final Provider<MyPreferences> preferencesProvider;

  public SbgLicensesListActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SbgLicensesListActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new SbgLicensesListActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SbgLicensesListActivity instance) {
    // Order matters only in that the inherited field is written first; both providers are called
    // once for each injectMembers call.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field directly, so preferences in SbgLicensesListActivity must be visible within
   * this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.sbgLicense.SbgLicensesListActivity.preferences")
  public static void injectPreferences(SbgLicensesListActivity instance,
      MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
