/*
 * Injects an EDocumentActivity in two steps. injectMembers first sets the field inherited from
 * BaseActivity through BaseActivity_MembersInjector, then sets the activity's own preferences
 * field. Each field is filled from its own MyPreferences provider.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments;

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
    "KotlinInternalInJava",
    "cast"
})
public final class EDocumentActivity_MembersInjector implements MembersInjector<EDocumentActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  // A second provider of the same type exists because the base class and the subclass each declare
  // an injected field. Both providers may resolve to one binding.
  private final Provider<MyPreferences> preferencesProvider;

  public EDocumentActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EDocumentActivity> create(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new EDocumentActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EDocumentActivity instance) {
    // The superclass field is set first, then the subclass field. Each get asks its provider
    // separately, so both fields hold the same object only if the binding returns a shared
    // instance.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentActivity.preferences")
  public static void injectPreferences(EDocumentActivity instance, MyPreferences preferences) {
    // Direct field write, so the field cannot be private. The static form lets callers set it
    // without a provider.
    instance.preferences = preferences;
  }
}
