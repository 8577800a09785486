/*
 * Builds CreateAccountProofDocumentViewModel objects for Dagger from two providers, one for an
 * AuthRepository and one for a CreateAccountAutofillBus. create wraps the two providers in a
 * factory. get resolves both and hands them to newInstance, which calls the view-model constructor
 * with the repository first and the bus second.
 */
package com.zalteno.dorvenia.viewmodel.createAccount;

import com.zalteno.dorvenia.data.AuthRepository;
import com.zalteno.dorvenia.debug.CreateAccountAutofillBus;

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
public final class CreateAccountProofDocumentViewModel_Factory implements Factory<CreateAccountProofDocumentViewModel> {
  // Asked once per get call, so whether view models share the repository depends on how this
  // provider was bound.
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<CreateAccountAutofillBus> autofillBusProvider;

  public CreateAccountProofDocumentViewModel_Factory(
      Provider<AuthRepository> repositoryProvider,
      Provider<CreateAccountAutofillBus> autofillBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.autofillBusProvider = autofillBusProvider;
  }

  @Override
  public CreateAccountProofDocumentViewModel get() {
    // Both providers are resolved before the constructor runs, in the order the constructor takes
    // them. An exception from either provider stops the view model from being built.
    return newInstance(repositoryProvider.get(), autofillBusProvider.get());
  }

  public static CreateAccountProofDocumentViewModel_Factory create(
      Provider<AuthRepository> repositoryProvider,
      Provider<CreateAccountAutofillBus> autofillBusProvider) {
    return new CreateAccountProofDocumentViewModel_Factory(repositoryProvider, autofillBusProvider);
  }

  public static CreateAccountProofDocumentViewModel newInstance(AuthRepository repository,
      CreateAccountAutofillBus autofillBus) {
    return new CreateAccountProofDocumentViewModel(repository, autofillBus);
  }
}
