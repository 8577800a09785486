/*
 * Hands out NoopDebugHooks objects through Dagger's Factory interface. Both get() and
 * newInstance() build a new object with the no-argument constructor, while create() reuses a
 * single stateless factory.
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
public final class NoopDebugHooks_Factory implements Factory<NoopDebugHooks> {
  @Override
  public NoopDebugHooks get() {
    return newInstance();
  }

  // The factory has no fields, so one shared instance can serve every caller.
  public static NoopDebugHooks_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopDebugHooks newInstance() {
    return new NoopDebugHooks();
  }

  // Class initialization on first access creates INSTANCE exactly once.
  public static final class InstanceHolder {
    private static final NoopDebugHooks_Factory INSTANCE = new NoopDebugHooks_Factory();

    private InstanceHolder() {
    }
  }
}
