/*
 * Creates NotificationViewModel instances. The constructor or create keeps a UserRepository
 * provider. get fetches a repository from it and passes it through newInstance to the view model
 * constructor, so each call yields a fresh view model.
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
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Set once and read on every get call; repeated calls share a repository only if the provider's
   * binding returns the same object.
   */
  private final Provider<UserRepository> userRepoProvider;

  public NotificationViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<UserRepository> userRepoProvider) {
    return new NotificationViewModel_Factory(userRepoProvider);
  }

  public static NotificationViewModel newInstance(UserRepository userRepo) {
    return new NotificationViewModel(userRepo);
  }
}
