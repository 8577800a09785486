/*
 * Fills the preferences field of a CardFrontFishingLicenseFragment with a MyPreferences value
 * taken from a provider. injectMembers asks the provider for a value on each call and hands it to
 * the static injectPreferences, which writes the field directly. Because injectPreferences is
 * static, other injectors can set the field without an instance of this class.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense;

import com.zalteno.dorvenia.data.preferences.MyPreferences;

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
public final class CardFrontFishingLicenseFragment_MembersInjector implements MembersInjector<CardFrontFishingLicenseFragment> {
  // Queried on every injection; whether it returns a shared or a fresh MyPreferences depends on
  // how MyPreferences is bound.
  private final Provider<MyPreferences> preferencesProvider;

  public CardFrontFishingLicenseFragment_MembersInjector(
      Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CardFrontFishingLicenseFragment> create(
      Provider<MyPreferences> preferencesProvider) {
    return new CardFrontFishingLicenseFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CardFrontFishingLicenseFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.CardFrontFishingLicenseFragment.preferences")
  public static void injectPreferences(CardFrontFishingLicenseFragment instance,
      MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
