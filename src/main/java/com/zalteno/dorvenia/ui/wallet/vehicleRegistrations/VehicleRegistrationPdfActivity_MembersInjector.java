/*
 * Fills the two MyPreferences fields of a VehicleRegistrationPdfActivity: the BaseActivity field
 * and the activity's own mPreferences. Unlike the other two injectors, the subclass field here is
 * mPreferences. injectMembers asks each provider once per call and writes the base-class field
 * first. create just wraps the constructor.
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
public final class VehicleRegistrationPdfActivity_MembersInjector implements MembersInjector<VehicleRegistrationPdfActivity> {
  // Supplies the value for the field declared in BaseActivity.
  private final Provider<MyPreferences> myPreferencesProvider;

  // Supplies the value for the activity's mPreferences field.
  private final Provider<MyPreferences> mPreferencesProvider;

  public VehicleRegistrationPdfActivity_MembersInjector(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<VehicleRegistrationPdfActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    return new VehicleRegistrationPdfActivity_MembersInjector(myPreferencesProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(VehicleRegistrationPdfActivity instance) {
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    // A separate get() call, so whether mPreferences matches the base field's instance depends on
    // the MyPreferences binding.
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationPdfActivity.mPreferences")
  public static void injectMPreferences(VehicleRegistrationPdfActivity instance,
      MyPreferences mPreferences) {
    // Direct field write, so mPreferences cannot be private.
    instance.mPreferences = mPreferences;
  }
}
