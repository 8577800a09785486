/*
 * Builds MdlViewModel from a MyPreferences provider. get reads the provider and passes the value
 * to newInstance. create and newInstance let callers build the factory or the view model directly.
 */
package com.zalteno.dorvenia.ui.wallet.mdl;

import com.zalteno.dorvenia.data.preferences.MyPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MdlViewModel_Factory implements Factory<MdlViewModel> {
  private final Provider<MyPreferences> preferencesProvider;

  public MdlViewModel_Factory(Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MdlViewModel get() {
    // The provider is read on every get, so whether calls share one preferences object depends on
    // that binding's scope.
    return newInstance(preferencesProvider.get());
  }

  public static MdlViewModel_Factory create(Provider<MyPreferences> preferencesProvider) {
    return new MdlViewModel_Factory(preferencesProvider);
  }

  public static MdlViewModel newInstance(MyPreferences preferences) {
    return new MdlViewModel(preferences);
  }
}
