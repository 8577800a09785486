/*
 * Sets the one MyPreferences field on a CardFrontFragment. injectMembers calls the provider once
 * and passes the result to injectPreferences. No base-class injector is involved here, unlike the
 * activity injectors in this package.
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
    "KotlinInternalInJava"
})
public final class CardFrontFragment_MembersInjector implements MembersInjector<CardFrontFragment> {
  // Supplies the fragment's preferences field; each injectMembers call makes one get call on it.
  private final Provider<MyPreferences> preferencesProvider;

  public CardFrontFragment_MembersInjector(Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CardFrontFragment> create(
      Provider<MyPreferences> preferencesProvider) {
    return new CardFrontFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CardFrontFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  // This assigns the field directly, so preferences must stay non-private and visible within this
  // package.
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.digitalCard.CardFrontFragment.preferences")
  public static void injectPreferences(CardFrontFragment instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
