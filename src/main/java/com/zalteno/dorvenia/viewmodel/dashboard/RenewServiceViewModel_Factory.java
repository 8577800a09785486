/*
 * Builds RenewServiceViewModel with its no-argument constructor. Because the factory keeps no
 * state, create returns one shared factory from InstanceHolder, while each get call still produces
 * a new view model.
 */
package com.zalteno.dorvenia.viewmodel.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenewServiceViewModel_Factory implements Factory<RenewServiceViewModel> {
  @Override
  public RenewServiceViewModel get() {
    return newInstance();
  }

  public static RenewServiceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenewServiceViewModel newInstance(
      ) {
    return new RenewServiceViewModel();
  }

  /**
   * Initialized on first access from create, and the JVM runs that initialization once.
   */
  public static final class InstanceHolder {
    private static final RenewServiceViewModel_Factory INSTANCE = new RenewServiceViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
