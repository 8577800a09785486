/*
 * Builds FaqViewModel objects for the dependency graph: get() pulls a UserRepository from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package com.zalteno.dorvenia.viewmodel.faq;

import com.zalteno.dorvenia.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  public FaqViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public FaqViewModel get() {
    // The provider is asked again on every call, and newInstance always calls new, so each get()
    // returns a fresh view model.
    return newInstance(userRepoProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<UserRepository> userRepoProvider) {
    return new FaqViewModel_Factory(userRepoProvider);
  }

  /**
   * Callers that already hold a UserRepository can build the view model here without a provider.
   */
  public static FaqViewModel newInstance(UserRepository userRepo) {
    return new FaqViewModel(userRepo);
  }
}
