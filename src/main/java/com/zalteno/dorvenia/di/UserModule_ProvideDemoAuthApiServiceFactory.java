/*
 * Wraps UserModule.provideDemoAuthApiService as a Dagger Factory for ApiService, converting a
 * Retrofit fetched on each get() into the demo auth service. It has the same shape as the non-demo
 * UserModule factory. Only the module method called and the Named qualifier attached to the
 * binding differ, so wiring one in place of the other still compiles.
 */
package com.zalteno.dorvenia.di;

import com.zalteno.dorvenia.retrofit.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserModule_ProvideDemoAuthApiServiceFactory implements Factory<ApiService> {
  private final UserModule module;

  // Typed only as Retrofit; which named Retrofit arrives is chosen by the caller of create().
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideDemoAuthApiServiceFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideDemoAuthApiService(module, retrofitProvider.get());
  }

  public static UserModule_ProvideDemoAuthApiServiceFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideDemoAuthApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideDemoAuthApiService(UserModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDemoAuthApiService(retrofit));
  }
}
