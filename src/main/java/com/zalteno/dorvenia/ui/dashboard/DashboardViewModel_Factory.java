/*
 * Supplies DashboardViewModel instances by calling its no-argument constructor, so every get()
 * returns a new object. The factory holds no state. create therefore returns one shared factory
 * kept in InstanceHolder, which the JVM initializes on first access.
 */
package com.zalteno.dorvenia.ui.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  @Override
  public DashboardViewModel get() {
    return newInstance();
  }

  public static DashboardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardViewModel newInstance() {
    return new DashboardViewModel();
  }

  public static final class InstanceHolder {
    private static final DashboardViewModel_Factory INSTANCE = new DashboardViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
