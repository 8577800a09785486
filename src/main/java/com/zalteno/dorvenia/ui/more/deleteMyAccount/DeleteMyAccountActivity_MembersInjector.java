/*
 * Fills two MyPreferences fields of a DeleteMyAccountActivity, each from its own provider. The
 * first value goes through BaseActivity_MembersInjector.injectMyPreferences, and the second goes
 * into the activity's preferences field through injectPreferences. The constructor and create take
 * the providers in that same order, and injectMembers sets the base-class value before the
 * subclass field.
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
public final class DeleteMyAccountActivity_MembersInjector implements MembersInjector<DeleteMyAccountActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  /**
   * Both providers have the same type, so only argument position tells them apart, and swapping
   * them at create still compiles.
   */
  private final Provider<MyPreferences> preferencesProvider;

  public DeleteMyAccountActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DeleteMyAccountActivity> create(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new DeleteMyAccountActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(DeleteMyAccountActivity instance) {
    // The two get() calls are separate, so the fields may hold one shared instance or two
    // different ones, depending on the providers given.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountActivity.preferences")
  public static void injectPreferences(DeleteMyAccountActivity instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
