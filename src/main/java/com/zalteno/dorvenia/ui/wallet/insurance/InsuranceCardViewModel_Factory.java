/*
 * Creates InsuranceCardViewModel instances, each wired to a UserRepository taken from the provider
 * at creation time.
 */
package com.zalteno.dorvenia.ui.wallet.insurance;

import com.zalteno.dorvenia.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceCardViewModel_Factory implements Factory<InsuranceCardViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public InsuranceCardViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsuranceCardViewModel get() {
    // No caching: every get() builds a new view model and asks the provider for a repository
    // again.
    return newInstance(repositoryProvider.get());
  }

  public static InsuranceCardViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new InsuranceCardViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and skip the provider.
   */
  public static InsuranceCardViewModel newInstance(UserRepository repository) {
    return new InsuranceCardViewModel(repository);
  }
}
