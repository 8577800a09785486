/*
 * Builds the regular OkHttpClient binding by giving AppModule.provideOkHttpClient a Context,
 * preferences, a debug network interceptor and debug hooks. The constructor and create() only
 * store the module and the four providers. get() resolves each provider in argument order on every
 * call and passes the results straight to the module. The result passes through
 * checkNotNullFromProvides, so a null client fails with NullPointerException instead of being
 * injected.
 */
package com.zalteno.dorvenia.di;

import android.content.Context;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.debug.DebugHooks;
import com.zalteno.dorvenia.debug.DebugNetworkInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MyPreferences> preferencesProvider;

  // Like every provider here, this one is resolved only inside get(), never at construction.
  private final Provider<DebugNetworkInterceptor> debugInterceptorProvider;

  private final Provider<DebugHooks> debugHooksProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module, Provider<Context> contextProvider,
      Provider<MyPreferences> preferencesProvider,
      Provider<DebugNetworkInterceptor> debugInterceptorProvider,
      Provider<DebugHooks> debugHooksProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.debugInterceptorProvider = debugInterceptorProvider;
    this.debugHooksProvider = debugHooksProvider;
  }

  @Override
  public OkHttpClient get() {
    // Context comes first here, whereas the demo client factory takes preferences first; each
    // factory follows its own module method's parameter order.
    return provideOkHttpClient(module, contextProvider.get(), preferencesProvider.get(), debugInterceptorProvider.get(), debugHooksProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<MyPreferences> preferencesProvider,
      Provider<DebugNetworkInterceptor> debugInterceptorProvider,
      Provider<DebugHooks> debugHooksProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, contextProvider, preferencesProvider, debugInterceptorProvider, debugHooksProvider);
  }

  // Being static, this can be called directly with ready-made objects, bypassing the providers
  // entirely.
  public static OkHttpClient provideOkHttpClient(AppModule instance, Context context,
      MyPreferences preferences, DebugNetworkInterceptor debugInterceptor, DebugHooks debugHooks) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, preferences, debugInterceptor, debugHooks));
  }
}
