/*
 * Adapts UserModule.provideTokenRepo to Dagger's Factory interface and produces a UserRepository
 * from two ApiService instances plus MyPreferences. The two ApiService providers share a type, so
 * they are told apart only by their position in the constructor. The Named qualifier in the
 * metadata is what separates those bindings. get() resolves all three dependencies and delegates
 * to the static provideTokenRepo, which rejects a null repository.
 */
package com.zalteno.dorvenia.di;

import com.zalteno.dorvenia.data.UserRepository;
import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.retrofit.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UserModule_ProvideTokenRepoFactory implements Factory<UserRepository> {
  private final UserModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * This is the second ApiService source. Swapping it with apiServiceProvider at construction
   * would still compile, because both have the same type.
   */
  private final Provider<ApiService> demoApiServiceProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public UserModule_ProvideTokenRepoFactory(UserModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiService> demoApiServiceProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.demoApiServiceProvider = demoApiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserRepository get() {
    // Both ApiService providers are queried on every call, whichever one the repository later
    // uses.
    return provideTokenRepo(module, apiServiceProvider.get(), demoApiServiceProvider.get(), preferencesProvider.get());
  }

  public static UserModule_ProvideTokenRepoFactory create(UserModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiService> demoApiServiceProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new UserModule_ProvideTokenRepoFactory(module, apiServiceProvider, demoApiServiceProvider, preferencesProvider);
  }

  public static UserRepository provideTokenRepo(UserModule instance, ApiService apiService,
      ApiService demoApiService, MyPreferences preferences) {
    // A null repository from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepo(apiService, demoApiService, preferences));
  }
}
