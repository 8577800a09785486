/*
 * Builds EDocumentsViewModel instances for Dagger. Each one is constructed with a UserRepository
 * fetched from the stored provider at the moment get runs.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments;

import com.zalteno.dorvenia.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EDocumentsViewModel_Factory implements Factory<EDocumentsViewModel> {
  // Only the provider is kept, not a repository, so no repository is resolved until a view model
  // is actually requested.
  private final Provider<UserRepository> repositoryProvider;

  public EDocumentsViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EDocumentsViewModel get() {
    // Each get call builds a new view model and makes a fresh provider lookup. Sharing of the
    // repository follows that binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static EDocumentsViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    // Unlike argument-free factories, this one is not shared, because it captures the given
    // provider.
    return new EDocumentsViewModel_Factory(repositoryProvider);
  }

  public static EDocumentsViewModel newInstance(UserRepository repository) {
    // Static path for callers that already hold a UserRepository and want the view model without a
    // provider.
    return new EDocumentsViewModel(repository);
  }
}
