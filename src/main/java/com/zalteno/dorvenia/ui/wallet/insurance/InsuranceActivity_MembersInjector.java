/*
 * Sets the two MyPreferences fields of an InsuranceActivity. The field inherited from BaseActivity
 * is set through BaseActivity_MembersInjector, then the activity's own preferences field through
 * injectPreferences(). create() pairs a provider with each field, and injectMembers() draws one
 * value from each per call.
 */
package com.zalteno.dorvenia.ui.wallet.insurance;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InsuranceActivity_MembersInjector implements MembersInjector<InsuranceActivity> {
  /**
   * Feeds the field declared in BaseActivity; preferencesProvider below feeds the subclass field.
   */
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public InsuranceActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<InsuranceActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
    return new InsuranceActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(InsuranceActivity instance) {
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.insurance.InsuranceActivity.preferences")
  public static void injectPreferences(InsuranceActivity instance, MyPreferences preferences) {
    // Direct field write. It needs preferences to be visible to this package, so making the field
    // private would stop this compiling.
    instance.preferences = preferences;
  }
}
