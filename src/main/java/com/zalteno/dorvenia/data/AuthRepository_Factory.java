/*
 * Builds AuthRepository objects for Dagger from three providers: two ApiService sources, told
 * apart by a @Named qualifier, and a MyPreferences source. create wraps the providers, get pulls
 * one value from each, and newInstance passes those values to the constructor.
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
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * This has the same type as apiServiceProvider, so only argument position keeps the two apart;
   * swapping them in create or in the constructor would still compile.
   */
  private final Provider<ApiService> demoApiServiceProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public AuthRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> demoApiServiceProvider, Provider<MyPreferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.demoApiServiceProvider = demoApiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthRepository get() {
    // Each call asks every provider again and builds a new repository; this class holds no
    // instance, so single-instance behavior must come from whatever wraps it.
    return newInstance(apiServiceProvider.get(), demoApiServiceProvider.get(), preferencesProvider.get());
  }

  public static AuthRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> demoApiServiceProvider, Provider<MyPreferences> preferencesProvider) {
    return new AuthRepository_Factory(apiServiceProvider, demoApiServiceProvider, preferencesProvider);
  }

  public static AuthRepository newInstance(ApiService apiService, ApiService demoApiService,
      MyPreferences preferences) {
    return new AuthRepository(apiService, demoApiService, preferences);
  }
}
