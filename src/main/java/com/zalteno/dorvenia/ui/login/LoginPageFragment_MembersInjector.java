/*
 * Sets the injected preferences field of a LoginPageFragment. injectMembers asks the provider for
 * a MyPreferences each time and assigns it directly.
 */
package com.zalteno.dorvenia.ui.login;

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
public final class LoginPageFragment_MembersInjector implements MembersInjector<LoginPageFragment> {
  private final Provider<MyPreferences> preferencesProvider;

  public LoginPageFragment_MembersInjector(Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoginPageFragment> create(
      Provider<MyPreferences> preferencesProvider) {
    return new LoginPageFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(LoginPageFragment instance) {
    // The provider is asked on every injection, so each call may receive a new or a shared
    // instance, depending on the binding's scope.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.login.LoginPageFragment.preferences")
  public static void injectPreferences(LoginPageFragment instance, MyPreferences preferences) {
    // The field is assigned directly, so preferences cannot be private. The method is static so it
    // can be used without building an injector.
    instance.preferences = preferences;
  }
}
