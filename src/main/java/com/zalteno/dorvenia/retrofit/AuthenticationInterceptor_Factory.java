/*
 * Supplies AuthenticationInterceptor objects for Dagger from a device ID string and a
 * MyPreferences instance. get pulls one value from each of the two providers and passes both to
 * newInstance, so each call builds a new interceptor. create only wraps the providers, and
 * newInstance lets code that already holds both values build one directly.
 */
package com.zalteno.dorvenia.retrofit;

import com.zalteno.dorvenia.data.preferences.MyPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  // Read on each get with no caching here, so the interceptor receives whatever device ID the
  // binding supplies at that moment.
  private final Provider<String> deviceIdProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public AuthenticationInterceptor_Factory(Provider<String> deviceIdProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    return newInstance(deviceIdProvider.get(), preferencesProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(Provider<String> deviceIdProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new AuthenticationInterceptor_Factory(deviceIdProvider, preferencesProvider);
  }

  public static AuthenticationInterceptor newInstance(String deviceId, MyPreferences preferences) {
    return new AuthenticationInterceptor(deviceId, preferences);
  }
}
