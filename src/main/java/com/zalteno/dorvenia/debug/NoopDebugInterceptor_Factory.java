/*
 * Provides NoopDebugInterceptor objects through Dagger's Factory interface. get() delegates to
 * newInstance(), which calls the no-argument constructor, and create() returns the one factory
 * stored in the lazily loaded holder.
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
public final class NoopDebugInterceptor_Factory implements Factory<NoopDebugInterceptor> {
  // No caching happens here; every call yields a fresh interceptor object.
  @Override
  public NoopDebugInterceptor get() {
    return newInstance();
  }

  public static NoopDebugInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopDebugInterceptor newInstance() {
    return new NoopDebugInterceptor();
  }

  // This holder is loaded only when create() first touches it.
  public static final class InstanceHolder {
    private static final NoopDebugInterceptor_Factory INSTANCE = new NoopDebugInterceptor_Factory();

    private InstanceHolder() {
    }
  }
}
