/*
 * Sets the preferences field of a PesticideLicenseFrontFragment from a single MyPreferences
 * provider. No base-class field is injected here.
 */
package com.zalteno.dorvenia.ui.wallet.cda;

import com.zalteno.dorvenia.data.preferences.MyPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PesticideLicenseFrontFragment_MembersInjector implements MembersInjector<PesticideLicenseFrontFragment> {
  /**
   * Queried once per injectMembers call, so the object handed over depends on how MyPreferences is
   * bound.
   */
  private final Provider<MyPreferences> preferencesProvider;

  public PesticideLicenseFrontFragment_MembersInjector(
      Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PesticideLicenseFrontFragment> create(
      Provider<MyPreferences> preferencesProvider) {
    return new PesticideLicenseFrontFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(PesticideLicenseFrontFragment instance) {
    // A repeated call overwrites the field with the provider's current result.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseFrontFragment.preferences")
  public static void injectPreferences(PesticideLicenseFrontFragment instance,
      MyPreferences preferences) {
    // The field must be non-private for this class to assign it directly.
    instance.preferences = preferences;
  }
}
