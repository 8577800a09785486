/*
 * Sets both MyPreferences fields of a ParksAndWildLifeActivity. injectMembers first fills the
 * BaseActivity field through BaseActivity_MembersInjector, then the activity's own preferences
 * field. The constructor and create() only keep the providers; values are pulled from them only
 * while injectMembers runs.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParksAndWildLifeActivity_MembersInjector implements MembersInjector<ParksAndWildLifeActivity> {
  // Same type as preferencesProvider; the constructor argument order alone decides which field
  // each provider fills.
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public ParksAndWildLifeActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ParksAndWildLifeActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new ParksAndWildLifeActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ParksAndWildLifeActivity instance) {
    // Superclass field first, then the subclass field, each from its own provider call.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.parksAndWildlife.ParksAndWildLifeActivity.preferences")
  public static void injectPreferences(ParksAndWildLifeActivity instance,
      MyPreferences preferences) {
    // Direct assignment, so the target field has to be non-private and reachable from this
    // package.
    instance.preferences = preferences;
  }
}
