/*
 * Builds LoginViewModel objects from an AuthRepository. get() fetches the repository from the
 * stored provider and passes it to newInstance, which runs the constructor.
 */
package com.zalteno.dorvenia.viewmodel.login;

import com.zalteno.dorvenia.data.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  public LoginViewModel_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks the provider again and builds a new LoginViewModel; nothing is cached here.
    return newInstance(authRepoProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthRepository> authRepoProvider) {
    return new LoginViewModel_Factory(authRepoProvider);
  }

  /**
   * Lets a caller that already holds an AuthRepository build the view model without a provider.
   */
  public static LoginViewModel newInstance(AuthRepository authRepo) {
    return new LoginViewModel(authRepo);
  }
}
