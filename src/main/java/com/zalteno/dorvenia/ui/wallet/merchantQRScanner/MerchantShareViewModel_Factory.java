/*
 * Builds MerchantShareViewModel from a UserRepository provider. get reads the provider and hands
 * the result to newInstance. create and newInstance build the factory or the view model without
 * going through get.
 */
package com.zalteno.dorvenia.ui.wallet.merchantQRScanner;

import com.zalteno.dorvenia.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MerchantShareViewModel_Factory implements Factory<MerchantShareViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public MerchantShareViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantShareViewModel get() {
    // Each get reads the provider again, so repository sharing across view models depends on that
    // binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static MerchantShareViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new MerchantShareViewModel_Factory(repositoryProvider);
  }

  public static MerchantShareViewModel newInstance(UserRepository repository) {
    return new MerchantShareViewModel(repository);
  }
}
