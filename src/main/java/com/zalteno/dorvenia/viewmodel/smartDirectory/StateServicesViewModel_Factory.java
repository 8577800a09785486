/*
 * Builds StateServicesViewModel for the Dagger graph from one UserRepository provider. create
 * stores the provider in a new factory. Each get call takes a repository from the provider and
 * passes it to newInstance, which calls the constructor and can also be used on its own with an
 * existing repository.
 */
package com.zalteno.dorvenia.viewmodel.smartDirectory;

import com.zalteno.dorvenia.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateServicesViewModel_Factory implements Factory<StateServicesViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  public StateServicesViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public StateServicesViewModel get() {
    // Every call yields a separate view model because this factory stores no instance.
    return newInstance(userRepoProvider.get());
  }

  public static StateServicesViewModel_Factory create(Provider<UserRepository> userRepoProvider) {
    return new StateServicesViewModel_Factory(userRepoProvider);
  }

  public static StateServicesViewModel newInstance(UserRepository userRepo) {
    return new StateServicesViewModel(userRepo);
  }
}
