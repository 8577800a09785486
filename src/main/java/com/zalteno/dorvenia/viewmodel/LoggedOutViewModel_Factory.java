/*
 * Supplies LoggedOutViewModel objects to Dagger. The view model needs no dependencies, so this
 * factory keeps no state. create returns one shared factory, and each get builds a new view model
 * through newInstance.
 */
package com.zalteno.dorvenia.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LoggedOutViewModel_Factory implements Factory<LoggedOutViewModel> {
  @Override
  public LoggedOutViewModel get() {
    return newInstance();
  }

  public static LoggedOutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggedOutViewModel newInstance() {
    return new LoggedOutViewModel();
  }

  // INSTANCE is built lazily, on the first call to create.
  public static final class InstanceHolder {
    private static final LoggedOutViewModel_Factory INSTANCE = new LoggedOutViewModel_Factory();

    private InstanceHolder() {}
  }
}
