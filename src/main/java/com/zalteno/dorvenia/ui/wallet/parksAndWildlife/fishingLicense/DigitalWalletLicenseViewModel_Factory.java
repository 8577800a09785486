/*
 * Builds DigitalWalletLicenseViewModel instances for Dagger from a UserRepository provider. get
 * pulls a repository from the provider and passes it to newInstance, which calls the constructor,
 * so every get call returns a new view model. create only wraps the given provider in a new
 * factory.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense;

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
    "KotlinInternalInJava"
})
public final class DigitalWalletLicenseViewModel_Factory implements Factory<DigitalWalletLicenseViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public DigitalWalletLicenseViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DigitalWalletLicenseViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DigitalWalletLicenseViewModel_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new DigitalWalletLicenseViewModel_Factory(repositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the view model without going
  // through a provider.
  public static DigitalWalletLicenseViewModel newInstance(UserRepository repository) {
    return new DigitalWalletLicenseViewModel(repository);
  }
}
