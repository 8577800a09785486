/*
 * Fills the single MyPreferences field of a ComboLicenseFrontFragment. Unlike the activity
 * injectors here, injectMembers sets no base-class field; it calls one provider and assigns the
 * result. create() only wraps the provider.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense;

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
    "rawtypes"
})
public final class ComboLicenseFrontFragment_MembersInjector implements MembersInjector<ComboLicenseFrontFragment> {
  private final Provider<MyPreferences> preferencesProvider;

  public ComboLicenseFrontFragment_MembersInjector(
      Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ComboLicenseFrontFragment> create(
      Provider<MyPreferences> preferencesProvider) {
    return new ComboLicenseFrontFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ComboLicenseFrontFragment instance) {
    // One provider call per injection; whether the instance is shared depends on the binding's
    // scope.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense.ComboLicenseFrontFragment.preferences")
  public static void injectPreferences(ComboLicenseFrontFragment instance,
      MyPreferences preferences) {
    // Direct assignment, so preferences must be non-private and visible from this package.
    instance.preferences = preferences;
  }
}
