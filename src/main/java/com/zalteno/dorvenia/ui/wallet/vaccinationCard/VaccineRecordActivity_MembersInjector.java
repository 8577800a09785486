/*
 * Injects a VaccineRecordActivity's fields from two MyPreferences providers. The first serves the
 * field declared in BaseActivity and the second the activity's own preferences field.
 * injectMembers calls get on each provider once and assigns the base field before the subclass
 * field. Whether both fields share one object depends on how MyPreferences is bound.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VaccineRecordActivity_MembersInjector implements MembersInjector<VaccineRecordActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public VaccineRecordActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<VaccineRecordActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
    return new VaccineRecordActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(VaccineRecordActivity instance) {
    // The inherited field is assigned first through the base class's static setter.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static, so callers can set just this field without constructing the injector.
   */
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccineRecordActivity.preferences")
  public static void injectPreferences(VaccineRecordActivity instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
