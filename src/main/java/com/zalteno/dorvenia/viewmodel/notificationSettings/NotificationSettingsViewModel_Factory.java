/*
 * Builds NotificationSettingsViewModel objects for the graph. get() pulls a UserRepository from
 * the stored provider and passes it to newInstance, which calls the constructor. This repeats the
 * FAQ factory's pattern for another screen.
 */
package com.zalteno.dorvenia.viewmodel.notificationSettings;

import com.zalteno.dorvenia.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  public NotificationSettingsViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The provider is queried on every call and a new view model is built each time; this factory
    // keeps no instance.
    return newInstance(userRepoProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<UserRepository> userRepoProvider) {
    return new NotificationSettingsViewModel_Factory(userRepoProvider);
  }

  /**
   * Callers that already hold a UserRepository can construct the view model here directly.
   */
  public static NotificationSettingsViewModel newInstance(UserRepository userRepo) {
    return new NotificationSettingsViewModel(userRepo);
  }
}
