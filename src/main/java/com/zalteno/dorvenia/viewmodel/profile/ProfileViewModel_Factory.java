/*
 * Builds ProfileViewModel objects for the Dagger graph from two providers, one for UserRepository
 * and one for MyPreferences. create wraps both providers in a new factory. Each get call asks each
 * provider for its object and passes the pair to newInstance, which runs the constructor.
 * newInstance can also be called directly when both objects are already at hand.
 */
package com.zalteno.dorvenia.viewmodel.profile;

import com.zalteno.dorvenia.data.UserRepository;
import com.zalteno.dorvenia.data.preferences.MyPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<MyPreferences> myPreferencesProvider;

  public ProfileViewModel_Factory(Provider<UserRepository> userRepoProvider,
      Provider<MyPreferences> myPreferencesProvider) {
    this.userRepoProvider = userRepoProvider;
    this.myPreferencesProvider = myPreferencesProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The repository is fetched before the preferences, and a new view model comes back on every
    // call because this factory keeps no instance.
    return newInstance(userRepoProvider.get(), myPreferencesProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<UserRepository> userRepoProvider,
      Provider<MyPreferences> myPreferencesProvider) {
    return new ProfileViewModel_Factory(userRepoProvider, myPreferencesProvider);
  }

  public static ProfileViewModel newInstance(UserRepository userRepo,
      MyPreferences myPreferences) {
    return new ProfileViewModel(userRepo, myPreferences);
  }
}
