/*
 * Supplies SessionSetupUseCase objects for Dagger from an AuthRepository provider and a
 * MyPreferences provider; get resolves both and hands them to newInstance.
 */
package com.zalteno.dorvenia.data.usecases;

import com.zalteno.dorvenia.data.AuthRepository;
import com.zalteno.dorvenia.data.preferences.MyPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionSetupUseCase_Factory implements Factory<SessionSetupUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public SessionSetupUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionSetupUseCase get() {
    // Resolving authRepositoryProvider may itself build an AuthRepository and its three
    // dependencies, depending on how that provider is scoped; a new use case is built on every
    // call.
    return newInstance(authRepositoryProvider.get(), preferencesProvider.get());
  }

  public static SessionSetupUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new SessionSetupUseCase_Factory(authRepositoryProvider, preferencesProvider);
  }

  public static SessionSetupUseCase newInstance(AuthRepository authRepository,
      MyPreferences preferences) {
    return new SessionSetupUseCase(authRepository, preferences);
  }
}
