/*
 * Fills the two MyPreferences fields of a ManagePaymentOptionsActivity from stored providers. It
 * first sets BaseActivity's field through BaseActivity_MembersInjector, then the activity's own
 * preferences field. The constructor and create() only keep the providers, and each injectMembers
 * call fetches new values from them.
 */
package com.zalteno.dorvenia.ui.more;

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
public final class ManagePaymentOptionsActivity_MembersInjector implements MembersInjector<ManagePaymentOptionsActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public ManagePaymentOptionsActivity_MembersInjector(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ManagePaymentOptionsActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
    return new ManagePaymentOptionsActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ManagePaymentOptionsActivity instance) {
    // The base-class field is set first. Each provider's get() is called once per injection, so
    // whether the two fields share an instance depends on the providers' scope.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.more.ManagePaymentOptionsActivity.preferences")
  public static void injectPreferences(ManagePaymentOptionsActivity instance,
      MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
