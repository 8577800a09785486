/*
 * Creates AddVehicleRegistrationViewModel instances for the Dagger graph. The factory holds a
 * UserRepository provider from construction onward. Each get() call resolves that provider and
 * hands the repository to newInstance, which calls the view model's constructor, so callers
 * receive a new view model per call.
 */
package com.zalteno.dorvenia.viewmodel.wallet;

import com.zalteno.dorvenia.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddVehicleRegistrationViewModel_Factory implements Factory<AddVehicleRegistrationViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  public AddVehicleRegistrationViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public AddVehicleRegistrationViewModel get() {
    // The repository is fetched on every call; whether it is a shared or a fresh object depends on
    // how the provider is scoped.
    return newInstance(userRepoProvider.get());
  }

  public static AddVehicleRegistrationViewModel_Factory create(
      Provider<UserRepository> userRepoProvider) {
    return new AddVehicleRegistrationViewModel_Factory(userRepoProvider);
  }

  /**
   * Static entry point used when a repository is already at hand and no provider is needed.
   */
  public static AddVehicleRegistrationViewModel newInstance(UserRepository userRepo) {
    return new AddVehicleRegistrationViewModel(userRepo);
  }
}
