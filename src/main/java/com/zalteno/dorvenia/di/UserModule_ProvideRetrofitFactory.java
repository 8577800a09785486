/*
 * Adapts UserModule.provideRetrofit to Dagger's Factory interface. get() resolves a Gson and then
 * an OkHttpClient and passes both, with the module, to the static provideRetrofit. That method
 * calls the module and rejects a null Retrofit. The OkHttpClient that arrives depends only on the
 * provider given at construction.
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
public final class UserModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final UserModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UserModule_ProvideRetrofitFactory(UserModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A new Retrofit is built on each call, and no instance is held by this factory.
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static UserModule_ProvideRetrofitFactory create(UserModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UserModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(UserModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, okHttpClient));
  }
}
