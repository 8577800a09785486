/*
 * Adapts UserModule.provideOkHttpClient to Dagger's Factory interface and takes the same four
 * dependencies as the demo client factory: MyPreferences, an ApplicationContext-qualified Context,
 * a DebugNetworkInterceptor and DebugHooks. The constructor or create stores the module and the
 * providers. get() resolves each provider and delegates to the static provideOkHttpClient, which
 * calls the module and rejects a null result. No client is kept between calls.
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
public final class UserModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final UserModule module;

  private final Provider<MyPreferences> preferencesProvider;

  // Context qualified with ApplicationContext, as listed in the qualifier metadata.
  private final Provider<Context> authContextProvider;

  private final Provider<DebugNetworkInterceptor> debugInterceptorProvider;

  private final Provider<DebugHooks> debugHooksProvider;

  public UserModule_ProvideOkHttpClientFactory(UserModule module,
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
    // Each call builds a new client. The providers are resolved left to right, and an exception
    // from any of them ends the call before the module runs.
    return provideOkHttpClient(module, preferencesProvider.get(), authContextProvider.get(), debugInterceptorProvider.get(), debugHooksProvider.get());
  }

  public static UserModule_ProvideOkHttpClientFactory create(UserModule module,
      Provider<MyPreferences> preferencesProvider, Provider<Context> authContextProvider,
      Provider<DebugNetworkInterceptor> debugInterceptorProvider,
      Provider<DebugHooks> debugHooksProvider) {
    return new UserModule_ProvideOkHttpClientFactory(module, preferencesProvider, authContextProvider, debugInterceptorProvider, debugHooksProvider);
  }

  // Being static and public, this method lets a caller build the client from values it has already
  // resolved, without creating a factory.
  public static OkHttpClient provideOkHttpClient(UserModule instance, MyPreferences preferences,
      Context authContext, DebugNetworkInterceptor debugInterceptor, DebugHooks debugHooks) {
    // A null returned by the module method surfaces as a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(preferences, authContext, debugInterceptor, debugHooks));
  }
}
