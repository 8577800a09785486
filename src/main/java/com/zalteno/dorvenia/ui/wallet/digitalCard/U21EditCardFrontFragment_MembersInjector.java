/*
 * Sets the preferences field of a U21EditCardFrontFragment. injectMembers takes one value from
 * preferencesProvider and hands it to the static injectPreferences, which writes the field.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard;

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
    "KotlinInternalInJava",
    "cast"
})
public final class U21EditCardFrontFragment_MembersInjector implements MembersInjector<U21EditCardFrontFragment> {
  private final Provider<MyPreferences> preferencesProvider;

  public U21EditCardFrontFragment_MembersInjector(Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<U21EditCardFrontFragment> create(
      Provider<MyPreferences> preferencesProvider) {
    return new U21EditCardFrontFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(U21EditCardFrontFragment instance) {
    // get is called each time a fragment is injected. Every instance gets the same MyPreferences
    // only if the binding returns a shared object.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.digitalCard.U21EditCardFrontFragment.preferences")
  public static void injectPreferences(U21EditCardFrontFragment instance, MyPreferences preferences) {
    // Direct field write, so the target field must stay visible to this package. The static form
    // works without any provider.
    instance.preferences = preferences;
  }
}
