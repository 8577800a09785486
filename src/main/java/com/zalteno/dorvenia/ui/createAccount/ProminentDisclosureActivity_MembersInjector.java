/*
 * Fills a ProminentDisclosureActivity with preferences from two providers, one for the field it
 * inherits from BaseActivity and one for its own mPreferences field. The create factory and the
 * constructor only store the providers, and injectMembers fetches a value from each provider at
 * call time.
 */
package com.zalteno.dorvenia.ui.createAccount;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProminentDisclosureActivity_MembersInjector implements MembersInjector<ProminentDisclosureActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> mPreferencesProvider;

  public ProminentDisclosureActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<ProminentDisclosureActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> mPreferencesProvider) {
    return new ProminentDisclosureActivity_MembersInjector(myPreferencesProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(ProminentDisclosureActivity instance) {
    // The inherited field is filled first through BaseActivity's injector. Each provider is read
    // with its own get() call, so the two fields may hold separate instances unless the provider
    // is scoped.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.createAccount.ProminentDisclosureActivity.mPreferences")
  public static void injectMPreferences(ProminentDisclosureActivity instance,
      MyPreferences mPreferences) {
    // A direct field write from a static method, so mPreferences must remain visible to this
    // package.
    instance.mPreferences = mPreferences;
  }
}
