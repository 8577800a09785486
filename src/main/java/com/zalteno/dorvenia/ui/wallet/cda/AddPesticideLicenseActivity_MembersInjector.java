/*
 * Sets the two MyPreferences fields of an AddPesticideLicenseActivity from two separate providers.
 * The field declared on BaseActivity is set through BaseActivity_MembersInjector, and the
 * activity's own preferences field is set here.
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
public final class AddPesticideLicenseActivity_MembersInjector implements MembersInjector<AddPesticideLicenseActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  /**
   * This provider is separate from myPreferencesProvider, and nothing in this class makes the two
   * fields hold the same object.
   */
  private final Provider<MyPreferences> preferencesProvider;

  public AddPesticideLicenseActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AddPesticideLicenseActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
    return new AddPesticideLicenseActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AddPesticideLicenseActivity instance) {
    // The base-class field is set before the subclass field. Each provider's get() runs once per
    // call, so an unscoped binding can hand the two fields distinct objects.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.cda.AddPesticideLicenseActivity.preferences")
  public static void injectPreferences(AddPesticideLicenseActivity instance,
      MyPreferences preferences) {
    // The field must not be private for this direct assignment to compile.
    instance.preferences = preferences;
  }
}
