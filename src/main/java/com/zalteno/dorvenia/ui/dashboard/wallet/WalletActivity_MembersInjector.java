/*
 * Sets WalletActivity's three injected fields: the MyPreferences field declared in BaseActivity
 * through BaseActivity_MembersInjector, its own preferences field, and its sessionSetupUseCase.
 * Each injectMembers call asks every provider once, so the two preferences fields receive the same
 * object only if the providers give back a shared one.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.data.usecases.SessionSetupUseCase;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  private final Provider<SessionSetupUseCase> sessionSetupUseCaseProvider;

  public WalletActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider,
      Provider<SessionSetupUseCase> sessionSetupUseCaseProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionSetupUseCaseProvider = sessionSetupUseCaseProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider,
      Provider<SessionSetupUseCase> sessionSetupUseCaseProvider) {
    return new WalletActivity_MembersInjector(myPreferencesProvider, preferencesProvider, sessionSetupUseCaseProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // The superclass field is set before the subclass fields, following the class hierarchy, then
    // preferences and the use case in turn.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSessionSetupUseCase(instance, sessionSetupUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so preferences must not be private; the annotation names the field
   * this setter targets.
   */
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity.preferences")
  public static void injectPreferences(WalletActivity instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Assigns the use case the same direct way, so sessionSetupUseCase must also be reachable from
   * this package.
   */
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity.sessionSetupUseCase")
  public static void injectSessionSetupUseCase(WalletActivity instance,
      SessionSetupUseCase sessionSetupUseCase) {
    instance.sessionSetupUseCase = sessionSetupUseCase;
  }
}
