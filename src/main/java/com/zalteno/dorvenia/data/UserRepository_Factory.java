/*
 * Builds UserRepository objects for Dagger from three providers, pulling a value from each on
 * every get call. The two ApiService providers share a type and differ only by a @Named qualifier,
 * so the order of arguments through create, the constructor and newInstance decides which service
 * goes where.
 */
package com.zalteno.dorvenia.data;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.retrofit.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Both ApiService providers have the same type, so position alone tells newInstance which one is
   * the demo service.
   */
  private final Provider<ApiService> demoApiServiceProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public UserRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> demoApiServiceProvider, Provider<MyPreferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.demoApiServiceProvider = demoApiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserRepository get() {
    // The repository is not cached here; every call resolves all three providers and constructs a
    // new UserRepository.
    return newInstance(apiServiceProvider.get(), demoApiServiceProvider.get(), preferencesProvider.get());
  }

  public static UserRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> demoApiServiceProvider, Provider<MyPreferences> preferencesProvider) {
    return new UserRepository_Factory(apiServiceProvider, demoApiServiceProvider, preferencesProvider);
  }

  public static UserRepository newInstance(ApiService apiService, ApiService demoApiService,
      MyPreferences preferences) {
    return new UserRepository(apiService, demoApiService, preferences);
  }
}
