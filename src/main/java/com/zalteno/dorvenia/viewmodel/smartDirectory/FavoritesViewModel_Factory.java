/*
 * Builds FavoritesViewModel for the Dagger graph from a single UserRepository provider. create
 * wraps that provider in a new factory. Each get call pulls a repository from it and hands it to
 * newInstance, which runs the constructor and can also be used directly.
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
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  public FavoritesViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // A new view model is made on every call because nothing is cached here.
    return newInstance(userRepoProvider.get());
  }

  public static FavoritesViewModel_Factory create(Provider<UserRepository> userRepoProvider) {
    return new FavoritesViewModel_Factory(userRepoProvider);
  }

  public static FavoritesViewModel newInstance(UserRepository userRepo) {
    return new FavoritesViewModel(userRepo);
  }
}
