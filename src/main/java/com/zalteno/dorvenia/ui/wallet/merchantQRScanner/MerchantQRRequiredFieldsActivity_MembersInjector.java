/*
 * Fills MerchantQRRequiredFieldsActivity's injected fields from two MyPreferences providers.
 * injectMembers first sets the superclass field through
 * BaseActivity_MembersInjector.injectMyPreferences. It then sets the activity's own preferences
 * field through injectPreferences. Each provider is read once per injectMembers call.
 */
package com.zalteno.dorvenia.ui.wallet.merchantQRScanner;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MerchantQRRequiredFieldsActivity_MembersInjector implements MembersInjector<MerchantQRRequiredFieldsActivity> {
  /**
   * Feeds the myPreferences field declared on BaseActivity.
   */
  private final Provider<MyPreferences> myPreferencesProvider;

  /**
   * Feeds the preferences field declared on this activity; it is a separate provider, so both
   * fields get the same object only if the binding is scoped.
   */
  private final Provider<MyPreferences> preferencesProvider;

  public MerchantQRRequiredFieldsActivity_MembersInjector(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MerchantQRRequiredFieldsActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new MerchantQRRequiredFieldsActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MerchantQRRequiredFieldsActivity instance) {
    // The superclass field is set before the subclass field.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantQRRequiredFieldsActivity.preferences")
  public static void injectPreferences(MerchantQRRequiredFieldsActivity instance,
      MyPreferences preferences) {
    // Assigns the field directly, so the field must not be private.
    instance.preferences = preferences;
  }
}
