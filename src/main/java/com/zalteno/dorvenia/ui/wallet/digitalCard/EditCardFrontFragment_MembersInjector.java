/*
 * Injects the one MyPreferences field of an EditCardFrontFragment. injectMembers obtains a single
 * instance from the provider and writes it through injectPreferences. No superclass injector is
 * called, so no inherited fields are touched here.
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
public final class EditCardFrontFragment_MembersInjector implements MembersInjector<EditCardFrontFragment> {
  // The source for the fragment's preferences field; it is queried once per injection.
  private final Provider<MyPreferences> preferencesProvider;

  public EditCardFrontFragment_MembersInjector(Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EditCardFrontFragment> create(
      Provider<MyPreferences> preferencesProvider) {
    return new EditCardFrontFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(EditCardFrontFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  // This writes the field directly, which requires preferences to be non-private and visible in
  // this package.
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.digitalCard.EditCardFrontFragment.preferences")
  public static void injectPreferences(EditCardFrontFragment instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
