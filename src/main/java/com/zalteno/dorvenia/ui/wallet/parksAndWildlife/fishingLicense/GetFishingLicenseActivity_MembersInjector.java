/*
 * Fills both MyPreferences fields of a GetFishingLicenseActivity. The myPreferences field belongs
 * to BaseActivity and is set through that class's injector. The preferences field belongs to the
 * activity and is written by injectPreferences. Each field reads from its own provider on every
 * injectMembers call.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFishingLicenseActivity_MembersInjector implements MembersInjector<GetFishingLicenseActivity> {
  // Feeds the BaseActivity field. It is a separate provider from preferencesProvider even though
  // the type is the same, so each field's value comes from its own get call.
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public GetFishingLicenseActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<GetFishingLicenseActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
    return new GetFishingLicenseActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(GetFishingLicenseActivity instance) {
    // The inherited field is set before the subclass's own field, so base-class state is in place
    // first.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // Static and public so it can also be called with a MyPreferences value already in hand; it
  // writes the field with no checks, so a null argument is stored as null.
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.GetFishingLicenseActivity.preferences")
  public static void injectPreferences(GetFishingLicenseActivity instance,
      MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
