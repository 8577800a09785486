/*
 * Sets the preferences field of a U21CardFrontFragment. injectMembers takes one MyPreferences from
 * the stored provider and passes it to the static injectPreferences, which writes the field.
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
public final class U21CardFrontFragment_MembersInjector implements MembersInjector<U21CardFrontFragment> {
  private final Provider<MyPreferences> preferencesProvider;

  public U21CardFrontFragment_MembersInjector(Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<U21CardFrontFragment> create(
      Provider<MyPreferences> preferencesProvider) {
    return new U21CardFrontFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(U21CardFrontFragment instance) {
    // The provider is asked once for each injectMembers call. Whether separate fragments share one
    // MyPreferences depends on how that binding is scoped.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.digitalCard.U21CardFrontFragment.preferences")
  public static void injectPreferences(U21CardFrontFragment instance, MyPreferences preferences) {
    // The field is assigned directly, so it cannot be private. Callers that already hold a
    // MyPreferences can call this static method without a provider.
    instance.preferences = preferences;
  }
}
