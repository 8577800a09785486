/*
 * Builds UpdateVerificationMethodViewModel instances for Dagger. The factory keeps a provider of
 * AuthRepository and, on each get, passes a repository from it to the view model constructor.
 */
package com.zalteno.dorvenia.ui.login;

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
public final class UpdateVerificationMethodViewModel_Factory implements Factory<UpdateVerificationMethodViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  public UpdateVerificationMethodViewModel_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public UpdateVerificationMethodViewModel get() {
    // Every call asks the provider again and returns a new view model.
    return newInstance(authRepoProvider.get());
  }

  public static UpdateVerificationMethodViewModel_Factory create(
      Provider<AuthRepository> authRepoProvider) {
    return new UpdateVerificationMethodViewModel_Factory(authRepoProvider);
  }

  // This method is static, so a caller that already has a repository can build the view model
  // directly, without a provider.
  public static UpdateVerificationMethodViewModel newInstance(AuthRepository authRepo) {
    return new UpdateVerificationMethodViewModel(authRepo);
  }
}
