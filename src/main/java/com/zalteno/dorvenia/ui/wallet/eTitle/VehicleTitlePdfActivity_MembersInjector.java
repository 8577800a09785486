/*
 * Fills the injectable fields of a VehicleTitlePdfActivity from two MyPreferences providers. The
 * inherited field is set through BaseActivity_MembersInjector.injectMyPreferences, and then the
 * activity's own preferences field is set through injectPreferences.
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
public final class VehicleTitlePdfActivity_MembersInjector implements MembersInjector<VehicleTitlePdfActivity> {
  // Supplies the value passed to BaseActivity_MembersInjector.injectMyPreferences.
  private final Provider<MyPreferences> myPreferencesProvider;

  // Supplies the value assigned to the subclass's preferences field.
  private final Provider<MyPreferences> preferencesProvider;

  public VehicleTitlePdfActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<VehicleTitlePdfActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new VehicleTitlePdfActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(VehicleTitlePdfActivity instance) {
    // The superclass field is filled before the subclass field, and both providers are read anew
    // on each injectMembers call.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.eTitle.VehicleTitlePdfActivity.preferences")
  public static void injectPreferences(VehicleTitlePdfActivity instance,
      MyPreferences preferences) {
    // Assigned directly from outside the activity class, so the preferences field cannot be
    // private.
    instance.preferences = preferences;
  }
}
