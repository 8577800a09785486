/*
 * Creates ServicesViewModel instances. The constructor or create stores a UserRepository provider.
 * Each get asks it for a repository and passes that through newInstance to the view model
 * constructor, giving a new view model per call.
 */
package com.zalteno.dorvenia.viewmodel.dashboard;

import com.zalteno.dorvenia.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  /**
   * Read on each get; sharing of the repository between view models depends on how this provider
   * is bound.
   */
  private final Provider<UserRepository> userRepoProvider;

  public ServicesViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ServicesViewModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static ServicesViewModel_Factory create(Provider<UserRepository> userRepoProvider) {
    return new ServicesViewModel_Factory(userRepoProvider);
  }

  public static ServicesViewModel newInstance(UserRepository userRepo) {
    return new ServicesViewModel(userRepo);
  }
}
