/*
 * Fills both MyPreferences fields of a VerifyDeleteAccountMfaActivity: injectMembers sets the
 * base-class field through BaseActivity_MembersInjector, then the activity's own preferences
 * field.
 */
package com.zalteno.dorvenia.ui.more.deleteMyAccount;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VerifyDeleteAccountMfaActivity_MembersInjector implements MembersInjector<VerifyDeleteAccountMfaActivity> {
  /**
   * Feeds BaseActivity's myPreferences field, while preferencesProvider feeds the subclass field;
   * the two are kept apart although their type is the same.
   */
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public VerifyDeleteAccountMfaActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<VerifyDeleteAccountMfaActivity> create(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new VerifyDeleteAccountMfaActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(VerifyDeleteAccountMfaActivity instance) {
    // Base-class field first, then the subclass one; each get() runs once per injection.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.more.deleteMyAccount.VerifyDeleteAccountMfaActivity.preferences")
  public static void injectPreferences(VerifyDeleteAccountMfaActivity instance, MyPreferences preferences) {
    // Plain field assignment, so preferences cannot be private in VerifyDeleteAccountMfaActivity.
    instance.preferences = preferences;
  }
}
