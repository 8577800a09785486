/*
 * Builds ForgotUserNameViewModel instances for Dagger. The factory keeps a provider of
 * AuthRepository. On each get it asks that provider for a repository and passes it to the view
 * model constructor.
 */
package com.zalteno.dorvenia.ui.forgotUserName;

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
    "cast"
})
public final class ForgotUserNameViewModel_Factory implements Factory<ForgotUserNameViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  public ForgotUserNameViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotUserNameViewModel get() {
    // A new view model is built on every call, and the provider is asked again each time. Whether
    // the repository is shared depends on how its binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotUserNameViewModel_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new ForgotUserNameViewModel_Factory(repositoryProvider);
  }

  // Because this method is static, code that already holds a repository can build the view model
  // without any provider.
  public static ForgotUserNameViewModel newInstance(AuthRepository repository) {
    return new ForgotUserNameViewModel(repository);
  }
}
