/*
 * Fills the injected fields of a WelcomeBackActivity from two MyPreferences providers supplied at
 * construction. injectMembers asks each provider for a value at call time. It sets the inherited
 * field through BaseActivity_MembersInjector first, then the activity's own mPreferences field.
 * The static injectMPreferences sets that one field on its own, without building an injector.
 */
package com.zalteno.dorvenia.ui.createAccount;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeBackActivity_MembersInjector implements MembersInjector<WelcomeBackActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> mPreferencesProvider;

  public WelcomeBackActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<WelcomeBackActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    return new WelcomeBackActivity_MembersInjector(myPreferencesProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(WelcomeBackActivity instance) {
    // The two get() calls are separate, so whether both fields end up holding the same
    // MyPreferences instance depends on how that type is bound and scoped.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.createAccount.WelcomeBackActivity.mPreferences")
  public static void injectMPreferences(WelcomeBackActivity instance, MyPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
