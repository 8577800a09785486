/*
 * Fills the injectable fields of a VehicleTitlesActivity from two MyPreferences providers. The
 * inherited field goes through BaseActivity_MembersInjector.injectMyPreferences, and then the
 * activity's own preferences field is set by injectPreferences.
 */
package com.zalteno.dorvenia.ui.wallet.eTitle;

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
public final class VehicleTitlesActivity_MembersInjector implements MembersInjector<VehicleTitlesActivity> {
  // Supplies the value handed to BaseActivity_MembersInjector.injectMyPreferences for the
  // inherited field.
  private final Provider<MyPreferences> myPreferencesProvider;

  // Supplies the value for VehicleTitlesActivity's own preferences field.
  private final Provider<MyPreferences> preferencesProvider;

  public VehicleTitlesActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<VehicleTitlesActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new VehicleTitlesActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(VehicleTitlesActivity instance) {
    // The base-class field is injected first and the subclass field second; each get() is called
    // on every injectMembers call.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.eTitle.VehicleTitlesActivity.preferences")
  public static void injectPreferences(VehicleTitlesActivity instance, MyPreferences preferences) {
    // Written directly by this separate class, so the preferences field must not be private.
    instance.preferences = preferences;
  }
}
