/*
 * Builds CreateAccountLoginInfoViewModel objects for Dagger from three providers: an
 * AuthRepository, a SessionSetupUseCase and a CreateAccountAutofillBus. create stores the
 * providers in a new factory. get resolves each provider and passes the results to newInstance,
 * which is the only caller of the view-model constructor. The order of arguments must therefore
 * follow that constructor's parameter order.
 */
package com.zalteno.dorvenia.viewmodel.createAccount;

import com.zalteno.dorvenia.data.AuthRepository;
import com.zalteno.dorvenia.data.usecases.SessionSetupUseCase;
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
public final class CreateAccountLoginInfoViewModel_Factory implements Factory<CreateAccountLoginInfoViewModel> {
  // Supplies the AuthRepository that newInstance passes to the constructor as splashRepo.
  private final Provider<AuthRepository> splashRepoProvider;

  private final Provider<SessionSetupUseCase> sessionSetupUseCaseProvider;

  private final Provider<CreateAccountAutofillBus> autofillBusProvider;

  public CreateAccountLoginInfoViewModel_Factory(Provider<AuthRepository> splashRepoProvider,
      Provider<SessionSetupUseCase> sessionSetupUseCaseProvider,
      Provider<CreateAccountAutofillBus> autofillBusProvider) {
    this.splashRepoProvider = splashRepoProvider;
    this.sessionSetupUseCaseProvider = sessionSetupUseCaseProvider;
    this.autofillBusProvider = autofillBusProvider;
  }

  @Override
  public CreateAccountLoginInfoViewModel get() {
    // Each get call draws once from each of the three providers, in constructor order. A provider
    // that makes new objects therefore gives every view model its own instance.
    return newInstance(splashRepoProvider.get(), sessionSetupUseCaseProvider.get(), autofillBusProvider.get());
  }

  public static CreateAccountLoginInfoViewModel_Factory create(
      Provider<AuthRepository> splashRepoProvider,
      Provider<SessionSetupUseCase> sessionSetupUseCaseProvider,
      Provider<CreateAccountAutofillBus> autofillBusProvider) {
    return new CreateAccountLoginInfoViewModel_Factory(splashRepoProvider, sessionSetupUseCaseProvider, autofillBusProvider);
  }

  public static CreateAccountLoginInfoViewModel newInstance(AuthRepository splashRepo,
      SessionSetupUseCase sessionSetupUseCase, CreateAccountAutofillBus autofillBus) {
    return new CreateAccountLoginInfoViewModel(splashRepo, sessionSetupUseCase, autofillBus);
  }
}
