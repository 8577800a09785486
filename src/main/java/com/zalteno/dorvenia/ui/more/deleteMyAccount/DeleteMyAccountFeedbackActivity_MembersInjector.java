/*
 * Fills two MyPreferences fields of a DeleteMyAccountFeedbackActivity, each from its own provider.
 * The first value goes through BaseActivity_MembersInjector.injectMyPreferences, and the second
 * goes into the activity's mPreferences field through injectMPreferences. The constructor and
 * create take the providers in that order, and injectMembers always sets the base-class value
 * first.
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
public final class DeleteMyAccountFeedbackActivity_MembersInjector implements MembersInjector<DeleteMyAccountFeedbackActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  /**
   * This provider has the same type as myPreferencesProvider, so only argument position tells them
   * apart, and a swap at create still compiles.
   */
  private final Provider<MyPreferences> mPreferencesProvider;

  public DeleteMyAccountFeedbackActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<DeleteMyAccountFeedbackActivity> create(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    return new DeleteMyAccountFeedbackActivity_MembersInjector(myPreferencesProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(DeleteMyAccountFeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    // This is a separate get() call, so mPreferences may or may not be the instance passed to the
    // base class.
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountFeedbackActivity.mPreferences")
  public static void injectMPreferences(DeleteMyAccountFeedbackActivity instance, MyPreferences mPreferences) {
    // The direct assignment needs mPreferences to be non-private and reachable from this package.
    instance.mPreferences = mPreferences;
  }
}
