/*
 * Creates SearchScreenViewModel through its no-argument constructor for the Dagger graph. The
 * factory has no dependencies or fields, so create hands out one shared instance from
 * InstanceHolder. Each get still builds a new view model through newInstance.
 */
package com.zalteno.dorvenia.viewmodel.smartDirectory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchScreenViewModel_Factory implements Factory<SearchScreenViewModel> {
  @Override
  public SearchScreenViewModel get() {
    return newInstance();
  }

  public static SearchScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchScreenViewModel newInstance() {
    return new SearchScreenViewModel();
  }

  /**
   * The JVM creates INSTANCE lazily and thread-safely the first time create reads this holder.
   */
  public static final class InstanceHolder {
    private static final SearchScreenViewModel_Factory INSTANCE = new SearchScreenViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
