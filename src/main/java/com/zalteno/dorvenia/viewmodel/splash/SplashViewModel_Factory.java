/*
 * Supplies SplashViewModel instances to the Dagger graph: the constructor only stores the
 * AuthRepository provider, and each get() asks that provider for a repository and passes it to
 * newInstance. As a result, every call to get() returns a new view model.
 */
package com.zalteno.dorvenia.viewmodel.splash;

import com.zalteno.dorvenia.data.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Kept as a provider rather than a resolved repository, so the lookup is deferred until get()
   * runs.
   */
  private final Provider<AuthRepository> splashRepoProvider;

  public SplashViewModel_Factory(Provider<AuthRepository> splashRepoProvider) {
    this.splashRepoProvider = splashRepoProvider;
  }

  @Override
  public SplashViewModel get() {
    // The provider is queried on every call and nothing is cached here, so whether two view models
    // share one repository is decided by the provider's scope.
    return newInstance(splashRepoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AuthRepository> splashRepoProvider) {
    return new SplashViewModel_Factory(splashRepoProvider);
  }

  public static SplashViewModel newInstance(AuthRepository splashRepo) {
    return new SplashViewModel(splashRepo);
  }
}
