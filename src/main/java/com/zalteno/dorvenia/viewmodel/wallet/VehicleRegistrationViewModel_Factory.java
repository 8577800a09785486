/*
 * Produces VehicleRegistrationViewModel objects on demand. The factory keeps a UserRepository
 * provider, and each get() resolves it and forwards the repository to newInstance, which
 * constructs the view model directly. Two get() calls therefore yield two separate view models,
 * though they may share one repository if the provider is scoped.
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
public final class VehicleRegistrationViewModel_Factory implements Factory<VehicleRegistrationViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  public VehicleRegistrationViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public VehicleRegistrationViewModel get() {
    // Resolution happens here, at call time, rather than in the constructor.
    return newInstance(userRepoProvider.get());
  }

  public static VehicleRegistrationViewModel_Factory create(
      Provider<UserRepository> userRepoProvider) {
    return new VehicleRegistrationViewModel_Factory(userRepoProvider);
  }

  public static VehicleRegistrationViewModel newInstance(UserRepository userRepo) {
    return new VehicleRegistrationViewModel(userRepo);
  }
}
