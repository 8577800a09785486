/*
 * Builds UpdateIdDocViewModel instances. get takes a UserRepository from the stored provider and
 * passes it to newInstance, which calls the view model's constructor.
 */
package com.zalteno.dorvenia.ui.wallet.updateIdDoc;

import com.zalteno.dorvenia.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateIdDocViewModel_Factory implements Factory<UpdateIdDocViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  public UpdateIdDocViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public UpdateIdDocViewModel get() {
    // Each call makes a new provider lookup and a new view model; this factory caches neither.
    return newInstance(userRepoProvider.get());
  }

  public static UpdateIdDocViewModel_Factory create(Provider<UserRepository> userRepoProvider) {
    return new UpdateIdDocViewModel_Factory(userRepoProvider);
  }

  /**
   * Static, so a caller that already holds a UserRepository can build the view model without a
   * provider.
   */
  public static UpdateIdDocViewModel newInstance(UserRepository userRepo) {
    return new UpdateIdDocViewModel(userRepo);
  }
}
