/*
 * Assembles the demo OkHttpClient binding by passing AppModule.provideDemoOkHttpClient four
 * dependencies: preferences, a Context, a debug network interceptor and debug hooks. The
 * constructor only stores providers. Nothing is resolved until get(), which fetches all four on
 * each call and forwards them in the module method's own parameter order. The qualifier metadata
 * lists both Named and ApplicationContext.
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
public final class AppModule_ProvideDemoOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<MyPreferences> preferencesProvider;

  // Context comes second here, after preferences, whereas the regular client factory takes Context
  // first. The distinct types mean a mixed-up order fails to compile rather than silently
  // misrouting.
  private final Provider<Context> authContextProvider;

  private final Provider<DebugNetworkInterceptor> debugInterceptorProvider;

  // Stored unresolved like the other providers, so building this factory never creates the hooks.
  private final Provider<DebugHooks> debugHooksProvider;

  public AppModule_ProvideDemoOkHttpClientFactory(AppModule module,
      Provider<MyPreferences> preferencesProvider, Provider<Context> authContextProvider,
      Provider<DebugNetworkInterceptor> debugInterceptorProvider,
      Provider<DebugHooks> debugHooksProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authContextProvider = authContextProvider;
    this.debugInterceptorProvider = debugInterceptorProvider;
    this.debugHooksProvider = debugHooksProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() fetches values from every provider again; whether those are shared instances
    // depends on how the providers themselves are scoped.
    return provideDemoOkHttpClient(module, preferencesProvider.get(), authContextProvider.get(), debugInterceptorProvider.get(), debugHooksProvider.get());
  }

  public static AppModule_ProvideDemoOkHttpClientFactory create(AppModule module,
      Provider<MyPreferences> preferencesProvider, Provider<Context> authContextProvider,
      Provider<DebugNetworkInterceptor> debugInterceptorProvider,
      Provider<DebugHooks> debugHooksProvider) {
    return new AppModule_ProvideDemoOkHttpClientFactory(module, preferencesProvider, authContextProvider, debugInterceptorProvider, debugHooksProvider);
  }

  // This is static, so callers holding ready-made dependencies can build a client without any
  // providers.
  public static OkHttpClient provideDemoOkHttpClient(AppModule instance,
      MyPreferences preferences, Context authContext,
      DebugNetworkInterceptor debugInterceptor, DebugHooks debugHooks) {
    // A null client from the module is reported here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDemoOkHttpClient(preferences, authContext, debugInterceptor, debugHooks));
  }
}
