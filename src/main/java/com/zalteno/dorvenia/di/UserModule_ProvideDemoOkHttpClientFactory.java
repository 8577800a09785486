/*
 * Adapts UserModule.provideDemoOkHttpClient to Dagger's Factory interface. The constructor or
 * create stores the module and four providers. Each get() pulls a MyPreferences, an
 * ApplicationContext-qualified Context, a DebugNetworkInterceptor and DebugHooks from those
 * providers and hands them to the static provideDemoOkHttpClient, which calls the module and
 * rejects a null result. Nothing is cached here, so each get() builds a new client and this class
 * does not itself enforce the Singleton scope recorded in its metadata.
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
public final class UserModule_ProvideDemoOkHttpClientFactory implements Factory<OkHttpClient> {
  private final UserModule module;

  private final Provider<MyPreferences> preferencesProvider;

  // Supplies the Context that carries the ApplicationContext qualifier listed in the metadata.
  private final Provider<Context> authContextProvider;

  private final Provider<DebugNetworkInterceptor> debugInterceptorProvider;

  private final Provider<DebugHooks> debugHooksProvider;

  public UserModule_ProvideDemoOkHttpClientFactory(UserModule module,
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
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // preferences, context, interceptor, hooks on every call. If any provider throws, the module
    // method is never reached.
    return provideDemoOkHttpClient(module, preferencesProvider.get(), authContextProvider.get(), debugInterceptorProvider.get(), debugHooksProvider.get());
  }

  public static UserModule_ProvideDemoOkHttpClientFactory create(UserModule module,
      Provider<MyPreferences> preferencesProvider, Provider<Context> authContextProvider,
      Provider<DebugNetworkInterceptor> debugInterceptorProvider,
      Provider<DebugHooks> debugHooksProvider) {
    return new UserModule_ProvideDemoOkHttpClientFactory(module, preferencesProvider, authContextProvider, debugInterceptorProvider, debugHooksProvider);
  }

  public static OkHttpClient provideDemoOkHttpClient(UserModule instance,
      MyPreferences preferences, Context authContext,
      DebugNetworkInterceptor debugInterceptor, DebugHooks debugHooks) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideDemoOkHttpClient(preferences, authContext, debugInterceptor, debugHooks));
  }
}
