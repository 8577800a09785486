/*
 * Adapts UserModule.provideAuthApiService to a Dagger Factory for ApiService. The stored Retrofit
 * provider is queried on each get(), and the module turns that Retrofit into the service. Unlike
 * the AppModule factory with the same method name, this one carries Singleton scope metadata. The
 * Named qualifier keeps it apart from the other ApiService bindings.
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
public final class UserModule_ProvideAuthApiServiceFactory implements Factory<ApiService> {
  private final UserModule module;

  // Typed only as Retrofit; the caller of create() chooses which named Retrofit is supplied.
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideAuthApiServiceFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideAuthApiService(module, retrofitProvider.get());
  }

  public static UserModule_ProvideAuthApiServiceFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideAuthApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideAuthApiService(UserModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService(retrofit));
  }
}
