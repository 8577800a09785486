/*
 * Sets the injected MyPreferences fields on a LoginActivity. injectMembers takes one value from
 * each of two providers. It first assigns the BaseActivity field through
 * BaseActivity_MembersInjector, then LoginActivity's own mPreferences field.
 */
package com.zalteno.dorvenia.ui.login;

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
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // This provider feeds the field declared on BaseActivity.
  private final Provider<MyPreferences> myPreferencesProvider;

  // This provider feeds LoginActivity.mPreferences. Its instance may or may not be the same object
  // as the base field's, depending on how MyPreferences is bound.
  private final Provider<MyPreferences> mPreferencesProvider;

  public LoginActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    return new LoginActivity_MembersInjector(myPreferencesProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.login.LoginActivity.mPreferences")
  public static void injectMPreferences(LoginActivity instance, MyPreferences mPreferences) {
    // The field is assigned directly, so mPreferences cannot be private. The method is static so
    // it can be called without an injector instance.
    instance.mPreferences = mPreferences;
  }
}
