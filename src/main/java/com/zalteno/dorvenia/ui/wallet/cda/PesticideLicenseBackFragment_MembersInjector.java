/*
 * Sets the preferences field of a PesticideLicenseBackFragment from one MyPreferences provider.
 * Unlike the activity injectors, it fills no base-class field.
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
public final class PesticideLicenseBackFragment_MembersInjector implements MembersInjector<PesticideLicenseBackFragment> {
  /**
   * Read once on each injectMembers call, so the object received depends on how MyPreferences is
   * bound.
   */
  private final Provider<MyPreferences> preferencesProvider;

  public PesticideLicenseBackFragment_MembersInjector(
      Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PesticideLicenseBackFragment> create(
      Provider<MyPreferences> preferencesProvider) {
    return new PesticideLicenseBackFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(PesticideLicenseBackFragment instance) {
    // Calling this again replaces the field with whatever the provider returns at that time.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseBackFragment.preferences")
  public static void injectPreferences(PesticideLicenseBackFragment instance,
      MyPreferences preferences) {
    // The field must be non-private because it is assigned from this class.
    instance.preferences = preferences;
  }
}
