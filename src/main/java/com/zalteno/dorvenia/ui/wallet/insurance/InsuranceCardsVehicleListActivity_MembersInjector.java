/*
 * Supplies the two MyPreferences fields of an InsuranceCardsVehicleListActivity, each from its own
 * provider. The BaseActivity field is set via BaseActivity_MembersInjector and the subclass's
 * preferences field via injectPreferences(). Instances come from create(), and injectMembers()
 * does the work.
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
public final class InsuranceCardsVehicleListActivity_MembersInjector implements MembersInjector<InsuranceCardsVehicleListActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public InsuranceCardsVehicleListActivity_MembersInjector(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<InsuranceCardsVehicleListActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
    return new InsuranceCardsVehicleListActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(InsuranceCardsVehicleListActivity instance) {
    // Base-class field first, subclass field second. Each get() is a separate request, so the two
    // fields hold the same object only if the binding hands one out.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardsVehicleListActivity.preferences")
  public static void injectPreferences(InsuranceCardsVehicleListActivity instance,
      MyPreferences preferences) {
    // Plain assignment with no null check, so whatever the provider returned ends up in the field
    // unchanged.
    instance.preferences = preferences;
  }
}
