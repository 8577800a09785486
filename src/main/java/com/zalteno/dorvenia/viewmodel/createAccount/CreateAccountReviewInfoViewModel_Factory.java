/*
 * Builds CreateAccountReviewInfoViewModel objects for Dagger from a single AuthRepository
 * provider. create stores the provider in a new factory, and each get call asks it for a
 * repository and passes that to newInstance, which calls the view-model constructor.
 */
package com.zalteno.dorvenia.viewmodel.createAccount;

import com.zalteno.dorvenia.data.AuthRepository;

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
public final class CreateAccountReviewInfoViewModel_Factory implements Factory<CreateAccountReviewInfoViewModel> {
  // Asked again on every get call, so each view model gets whatever the binding supplies at that
  // moment.
  private final Provider<AuthRepository> authRepositoryProvider;

  public CreateAccountReviewInfoViewModel_Factory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CreateAccountReviewInfoViewModel get() {
    // The repository is resolved before the view model is built, so an exception from the provider
    // means no view model is constructed.
    return newInstance(authRepositoryProvider.get());
  }

  public static CreateAccountReviewInfoViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new CreateAccountReviewInfoViewModel_Factory(authRepositoryProvider);
  }

  public static CreateAccountReviewInfoViewModel newInstance(AuthRepository authRepository) {
    return new CreateAccountReviewInfoViewModel(authRepository);
  }
}
