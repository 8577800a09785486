/*
 * Adapts UserModule.provideDemoRetrofit to Dagger's Factory interface. get() fetches a Gson and
 * then an OkHttpClient from the stored providers and passes both, with the module, to the static
 * provideDemoRetrofit. That method calls the module and rejects a null result.
 */
package com.zalteno.dorvenia.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UserModule_ProvideDemoRetrofitFactory implements Factory<Retrofit> {
  private final UserModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * The OkHttpClient this provider yields is decided by whoever passes it to the constructor or
   * create, not by this class.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public UserModule_ProvideDemoRetrofitFactory(UserModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A new Retrofit is built on every call and none is kept between calls.
    return provideDemoRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static UserModule_ProvideDemoRetrofitFactory create(UserModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UserModule_ProvideDemoRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideDemoRetrofit(UserModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDemoRetrofit(gson, okHttpClient));
  }
}
