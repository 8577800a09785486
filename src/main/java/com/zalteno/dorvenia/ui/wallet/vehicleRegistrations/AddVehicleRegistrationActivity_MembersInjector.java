/*
 * Fills the two MyPreferences fields of an AddVehicleRegistrationActivity: the one BaseActivity
 * declares and the activity's own preferences field. injectMembers draws one value from each
 * stored provider on every call and writes the base-class field before the subclass field. create
 * is a static shortcut for the constructor.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations;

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
public final class AddVehicleRegistrationActivity_MembersInjector implements MembersInjector<AddVehicleRegistrationActivity> {
  // Supplies the value for the field declared in BaseActivity.
  private final Provider<MyPreferences> myPreferencesProvider;

  // Supplies the value for the activity's own preferences field.
  private final Provider<MyPreferences> preferencesProvider;

  public AddVehicleRegistrationActivity_MembersInjector(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AddVehicleRegistrationActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new AddVehicleRegistrationActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AddVehicleRegistrationActivity instance) {
    // Each get() is a separate request, so whether both fields end up holding the same
    // MyPreferences depends on how that type is bound.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.AddVehicleRegistrationActivity.preferences")
  public static void injectPreferences(AddVehicleRegistrationActivity instance,
      MyPreferences preferences) {
    // The field is assigned directly, so it must not be private in the activity.
    instance.preferences = preferences;
  }
}
