/*
 * Adapts AppModule.provideAuthApiService to Dagger's Factory interface, turning a Retrofit from
 * the stored provider into an ApiService. Its scope metadata names no scope, unlike most of the
 * module's factories. get() calls the module on every invocation with a freshly fetched Retrofit.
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

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAuthApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  // Typed only as Retrofit; which Retrofit arrives here is decided by whoever calls create().
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAuthApiServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideAuthApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideAuthApiServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAuthApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideAuthApiService(AppModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService(retrofit));
  }
}
