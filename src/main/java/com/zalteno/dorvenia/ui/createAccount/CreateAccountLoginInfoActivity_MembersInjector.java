/*
 * Fills the two MyPreferences fields of a CreateAccountLoginInfoActivity: first the inherited
 * myPreferences field via BaseActivity_MembersInjector, then the activity's own mPreferences
 * field. Each field has its own provider and each provider is asked once per injectMembers call,
 * so the two fields share one object only if the MyPreferences binding returns the same instance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAccountLoginInfoActivity_MembersInjector implements MembersInjector<CreateAccountLoginInfoActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> mPreferencesProvider;

  public CreateAccountLoginInfoActivity_MembersInjector(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<CreateAccountLoginInfoActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    return new CreateAccountLoginInfoActivity_MembersInjector(myPreferencesProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(CreateAccountLoginInfoActivity instance) {
    // Superclass field first, then the subclass field, following the class hierarchy from the base
    // down.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.createAccount.CreateAccountLoginInfoActivity.mPreferences")
  public static void injectMPreferences(CreateAccountLoginInfoActivity instance,
      MyPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
