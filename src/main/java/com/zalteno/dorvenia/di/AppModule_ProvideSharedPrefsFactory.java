/*
 * Adapts AppModule.provideSharedPrefs into a Dagger Factory for MyPreferences. Each get() fetches
 * the Context from the stored provider, passes it to the module and null-checks the returned
 * preferences object. MyPreferences is an input type for the auth repository and both HTTP client
 * factories in this package.
 */
package com.zalteno.dorvenia.di;

import android.content.Context;

import com.zalteno.dorvenia.data.preferences.MyPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideSharedPrefsFactory implements Factory<MyPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPrefsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyPreferences get() {
    // The Context is requested anew on each call, so this factory holds no Context of its own.
    return provideSharedPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPrefsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPrefsFactory(module, contextProvider);
  }

  public static MyPreferences provideSharedPrefs(AppModule instance, Context context) {
    // A null MyPreferences from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefs(context));
  }
}
