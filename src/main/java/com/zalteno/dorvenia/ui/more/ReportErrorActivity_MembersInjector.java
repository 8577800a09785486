/*
 * Fills the two MyPreferences fields of a ReportErrorActivity from providers. It first sets
 * BaseActivity's field through BaseActivity_MembersInjector, then the activity's own preferences
 * field. create() and the constructor just store the providers, so each injectMembers call fetches
 * values afresh.
 */
package com.zalteno.dorvenia.ui.more;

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
public final class ReportErrorActivity_MembersInjector implements MembersInjector<ReportErrorActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public ReportErrorActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ReportErrorActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
    return new ReportErrorActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ReportErrorActivity instance) {
    // The superclass field is set before the subclass field. Each provider is queried once per
    // call, so whether both fields hold the same object depends on the providers' scoping.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.more.ReportErrorActivity.preferences")
  public static void injectPreferences(ReportErrorActivity instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
