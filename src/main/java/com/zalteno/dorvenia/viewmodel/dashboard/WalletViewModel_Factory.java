/*
 * Creates WalletViewModel instances. The constructor or create keeps a UserRepository provider.
 * get asks it for a repository and hands it through newInstance to the view model constructor, so
 * each call builds a new view model.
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
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  /**
   * Read once per get; whether view models share a repository follows from this provider's
   * binding.
   */
  private final Provider<UserRepository> userRepoProvider;

  public WalletViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public WalletViewModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<UserRepository> userRepoProvider) {
    return new WalletViewModel_Factory(userRepoProvider);
  }

  public static WalletViewModel newInstance(UserRepository userRepo) {
    return new WalletViewModel(userRepo);
  }
}
