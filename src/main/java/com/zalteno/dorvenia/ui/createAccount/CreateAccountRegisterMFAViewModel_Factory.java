/*
 * Creates CreateAccountRegisterMFAViewModel objects from an AuthRepository provider. get asks the
 * provider for a repository on each call and passes it to newInstance, so every call builds a new
 * view model. create only wraps the provider, and newInstance lets callers that already hold a
 * repository skip the provider.
 */
package com.zalteno.dorvenia.ui.createAccount;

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
    "KotlinInternalInJava"
})
public final class CreateAccountRegisterMFAViewModel_Factory implements Factory<CreateAccountRegisterMFAViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  public CreateAccountRegisterMFAViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAccountRegisterMFAViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateAccountRegisterMFAViewModel_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new CreateAccountRegisterMFAViewModel_Factory(repositoryProvider);
  }

  public static CreateAccountRegisterMFAViewModel newInstance(AuthRepository repository) {
    return new CreateAccountRegisterMFAViewModel(repository);
  }
}
