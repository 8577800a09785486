/*
 * Builds VaccinationCardViewModel instances from a UserRepository provider. get takes a repository
 * from the provider on every call and passes it to newInstance, so each call yields a new view
 * model. create wraps a provider, and newInstance can be called directly with a repository.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard;

import com.zalteno.dorvenia.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VaccinationCardViewModel_Factory implements Factory<VaccinationCardViewModel> {
  private final Provider<UserRepository> repoProvider;

  public VaccinationCardViewModel_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public VaccinationCardViewModel get() {
    // The repository is fetched at call time, not in the constructor, so the provider's own
    // scoping decides whether it is shared.
    return newInstance(repoProvider.get());
  }

  public static VaccinationCardViewModel_Factory create(Provider<UserRepository> repoProvider) {
    return new VaccinationCardViewModel_Factory(repoProvider);
  }

  public static VaccinationCardViewModel newInstance(UserRepository repo) {
    return new VaccinationCardViewModel(repo);
  }
}
