/*
 * Builds ManagePaymentOptionsViewModel objects for Dagger. The constructor or create stores a
 * UserRepository provider. Each get call asks that provider for a repository and hands it to
 * newInstance, which calls the view model constructor, so every get returns a new view model.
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
public final class ManagePaymentOptionsViewModel_Factory implements Factory<ManagePaymentOptionsViewModel> {
  /**
   * Queried once per get call, so whether view models share one repository is decided by this
   * provider's binding, not here.
   */
  private final Provider<UserRepository> userRepoProvider;

  public ManagePaymentOptionsViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ManagePaymentOptionsViewModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static ManagePaymentOptionsViewModel_Factory create(
      Provider<UserRepository> userRepoProvider) {
    return new ManagePaymentOptionsViewModel_Factory(userRepoProvider);
  }

  public static ManagePaymentOptionsViewModel newInstance(UserRepository userRepo) {
    return new ManagePaymentOptionsViewModel(userRepo);
  }
}
