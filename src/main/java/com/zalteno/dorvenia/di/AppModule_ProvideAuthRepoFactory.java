/*
 * Builds the AuthRepository binding by handing AppModule.provideAuthRepo two ApiService instances
 * and the app's MyPreferences. The two ApiService providers share a type and are told apart only
 * by the Named qualifier recorded in the metadata. Their order in the constructor and in create()
 * therefore decides which service the repository receives as regular and which as demo.
 */
package com.zalteno.dorvenia.di;

import com.zalteno.dorvenia.data.AuthRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAuthRepoFactory implements Factory<AuthRepository> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  // This has the same type as apiServiceProvider, so passing the two in swapped order still
  // compiles, yet it would give the repository the demo service in place of the regular one.
  private final Provider<ApiService> demoApiServiceProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public AppModule_ProvideAuthRepoFactory(AppModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiService> demoApiServiceProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.demoApiServiceProvider = demoApiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthRepository get() {
    // Java evaluates arguments left to right, so the regular service is resolved first, then the
    // demo service, then the preferences.
    return provideAuthRepo(module, apiServiceProvider.get(), demoApiServiceProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvideAuthRepoFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiService> demoApiServiceProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new AppModule_ProvideAuthRepoFactory(module, apiServiceProvider, demoApiServiceProvider, preferencesProvider);
  }

  public static AuthRepository provideAuthRepo(AppModule instance, ApiService apiService,
      ApiService demoApiService, MyPreferences preferences) {
    // A null repository from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepo(apiService, demoApiService, preferences));
  }
}
