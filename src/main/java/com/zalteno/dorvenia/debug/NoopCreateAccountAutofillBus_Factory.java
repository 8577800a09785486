/*
 * Supplies NoopCreateAccountAutofillBus objects through Dagger's Factory interface. get() and
 * newInstance() call the no-argument constructor, and create() returns one shared factory held in
 * a nested holder class.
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
public final class NoopCreateAccountAutofillBus_Factory implements Factory<NoopCreateAccountAutofillBus> {
  // The factory keeps no reference to what it returns, so two calls give two distinct objects.
  @Override
  public NoopCreateAccountAutofillBus get() {
    return newInstance();
  }

  public static NoopCreateAccountAutofillBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopCreateAccountAutofillBus newInstance() {
    return new NoopCreateAccountAutofillBus();
  }

  // The JVM initializes this holder on the first create() call, so INSTANCE is built once, and
  // only when first needed.
  public static final class InstanceHolder {
    private static final NoopCreateAccountAutofillBus_Factory INSTANCE = new NoopCreateAccountAutofillBus_Factory();

    private InstanceHolder() {
    }
  }
}
