/*
 * Adapts AppModule.provideAppContext to Dagger's Factory interface. The constructor stores the
 * module and a provider of the incoming Context. Each get() then pulls a Context from that
 * provider, passes it to the module method and returns the result after a null check.
 */
package com.zalteno.dorvenia.di;

import android.content.Context;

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
public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppContextFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // The Context is fetched here at each call rather than at construction, so building this
    // factory resolves nothing.
    return provideAppContext(module, contextProvider.get());
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppContextFactory(module, contextProvider);
  }

  // Being static, this can be called directly with a ready module and Context, with no provider
  // involved.
  public static Context provideAppContext(AppModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(context));
  }
}
