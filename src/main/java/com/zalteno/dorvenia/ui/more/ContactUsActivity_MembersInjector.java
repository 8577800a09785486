/*
 * Fills the two MyPreferences fields of a ContactUsActivity from providers. It first sets the
 * field declared on BaseActivity through BaseActivity_MembersInjector, then the activity's own
 * mPreferences. create() and the constructor only store the providers, so values are fetched
 * afresh on each injectMembers call.
 */
package com.zalteno.dorvenia.ui.more;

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
    "rawtypes"
})
public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> mPreferencesProvider;

  public ContactUsActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<ContactUsActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> mPreferencesProvider) {
    return new ContactUsActivity_MembersInjector(myPreferencesProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // The base-class field is set before the subclass field. Each provider's get() runs once per
    // injection, so whether both fields hold the same instance depends on how the providers are
    // scoped.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.more.ContactUsActivity.mPreferences")
  public static void injectMPreferences(ContactUsActivity instance, MyPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
