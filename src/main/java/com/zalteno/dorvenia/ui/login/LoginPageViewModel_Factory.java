/*
 * Builds LoginPageViewModel instances for Dagger. The factory keeps providers for AuthRepository
 * and MyPreferences. On each get it takes one value from each and passes them to the view model
 * constructor in that order.
 */
package com.zalteno.dorvenia.ui.login;

import com.zalteno.dorvenia.data.AuthRepository;
import com.zalteno.dorvenia.data.preferences.MyPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginPageViewModel_Factory implements Factory<LoginPageViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public LoginPageViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginPageViewModel get() {
    // Both providers are asked on every get, repository first and then preferences, so each call
    // builds a new view model.
    return newInstance(authRepositoryProvider.get(), preferencesProvider.get());
  }

  public static LoginPageViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new LoginPageViewModel_Factory(authRepositoryProvider, preferencesProvider);
  }

  // Arguments must follow the constructor's order, repository then preferences. Being static, this
  // method lets callers that already hold both values build the view model without providers.
  public static LoginPageViewModel newInstance(AuthRepository authRepository,
      MyPreferences preferences) {
    return new LoginPageViewModel(authRepository, preferences);
  }
}
