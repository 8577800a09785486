/*
 * Fills the two MyPreferences fields of a HunterEducationCardListActivity from two providers.
 * injectMembers sets the field declared on BaseActivity through BaseActivity_MembersInjector, then
 * the activity's own preferences field. create() and the constructor only store the providers, so
 * no MyPreferences is fetched until injectMembers runs.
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
public final class HunterEducationCardListActivity_MembersInjector implements MembersInjector<HunterEducationCardListActivity> {
  // Both providers have the same type; which field each one feeds depends only on constructor
  // argument order.
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public HunterEducationCardListActivity_MembersInjector(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<HunterEducationCardListActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new HunterEducationCardListActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(HunterEducationCardListActivity instance) {
    // The base-class field is filled before the subclass field; each get() may return a new or a
    // shared instance depending on the binding's scope.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.parksAndWildlife.HunterEducationCardListActivity.preferences")
  public static void injectPreferences(HunterEducationCardListActivity instance,
      MyPreferences preferences) {
    // Plain field assignment, so preferences must not be private and must be visible from this
    // package.
    instance.preferences = preferences;
  }
}
