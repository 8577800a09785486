/*
 * Supplies NoopDebugLauncher objects through Dagger's Factory interface. get() forwards to
 * newInstance(), which constructs a new launcher, and create() always returns the same stateless
 * factory kept in a holder class.
 */
package com.zalteno.dorvenia.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoopDebugLauncher_Factory implements Factory<NoopDebugLauncher> {
  // Each call builds a separate launcher, since nothing is stored between calls.
  @Override
  public NoopDebugLauncher get() {
    return newInstance();
  }

  public static NoopDebugLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopDebugLauncher newInstance() {
    return new NoopDebugLauncher();
  }

  // INSTANCE is created once, during this holder's class initialization.
  public static final class InstanceHolder {
    private static final NoopDebugLauncher_Factory INSTANCE = new NoopDebugLauncher_Factory();

    private InstanceHolder() {
    }
  }
}
