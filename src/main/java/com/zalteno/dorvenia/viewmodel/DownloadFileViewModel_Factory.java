/*
 * Builds DownloadFileViewModel objects for Dagger: create wraps a UserRepository provider in a
 * factory, and each get call asks that provider for a repository and hands it to newInstance.
 * newInstance is the one place that calls the view-model constructor.
 */
package com.zalteno.dorvenia.viewmodel;

import com.zalteno.dorvenia.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DownloadFileViewModel_Factory implements Factory<DownloadFileViewModel> {
  // Read once per get call, so whether two view models share a repository depends on how this
  // provider was bound.
  private final Provider<UserRepository> repositoryProvider;

  public DownloadFileViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadFileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DownloadFileViewModel_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new DownloadFileViewModel_Factory(repositoryProvider);
  }

  public static DownloadFileViewModel newInstance(UserRepository repository) {
    return new DownloadFileViewModel(repository);
  }
}
