/*
 * Fills the injectable fields of an AddVehicleTitlesActivity from two MyPreferences providers. The
 * inherited field is filled through BaseActivity_MembersInjector.injectMyPreferences, and then the
 * activity's own preferences field is filled through injectPreferences.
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
public final class AddVehicleTitlesActivity_MembersInjector implements MembersInjector<AddVehicleTitlesActivity> {
  // Supplies the value passed to BaseActivity_MembersInjector.injectMyPreferences for the
  // inherited field.
  private final Provider<MyPreferences> myPreferencesProvider;

  // Supplies the value for the subclass's own preferences field.
  private final Provider<MyPreferences> preferencesProvider;

  public AddVehicleTitlesActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AddVehicleTitlesActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new AddVehicleTitlesActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AddVehicleTitlesActivity instance) {
    // The base-class field is set first and the subclass field second; each provider's get() is
    // called on every injectMembers call.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.eTitle.AddVehicleTitlesActivity.preferences")
  public static void injectPreferences(AddVehicleTitlesActivity instance,
      MyPreferences preferences) {
    // A direct field write from another class, so the preferences field must not be private.
    instance.preferences = preferences;
  }
}
