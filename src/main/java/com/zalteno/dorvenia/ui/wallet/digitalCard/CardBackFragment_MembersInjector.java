/*
 * Injects the single MyPreferences field of a CardBackFragment. injectMembers pulls one instance
 * from the provider and assigns it through the static helper. No superclass injector is called, so
 * only this fragment's own field is set.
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
public final class CardBackFragment_MembersInjector implements MembersInjector<CardBackFragment> {
  // The source for the fragment's preferences field; it is read once per injectMembers call.
  private final Provider<MyPreferences> preferencesProvider;

  public CardBackFragment_MembersInjector(Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CardBackFragment> create(
      Provider<MyPreferences> preferencesProvider) {
    return new CardBackFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CardBackFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  // The direct field write requires preferences to be non-private and visible in this package.
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.digitalCard.CardBackFragment.preferences")
  public static void injectPreferences(CardBackFragment instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
