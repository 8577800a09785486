/*
 * Adapts AppModule.provideDemoApiService to Dagger's Factory interface. Each get() takes a
 * Retrofit from the stored provider, hands it to the module method and returns the resulting
 * ApiService after a null check. The Named qualifier metadata separates this binding from the
 * other ApiService bindings. The Singleton scope is only recorded here, since this factory does
 * not cache.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideDemoApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideDemoApiServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // A fresh call to the module happens on every get(); any reuse of one service has to come from
    // outside this class.
    return provideDemoApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideDemoApiServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideDemoApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideDemoApiService(AppModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDemoApiService(retrofit));
  }
}
