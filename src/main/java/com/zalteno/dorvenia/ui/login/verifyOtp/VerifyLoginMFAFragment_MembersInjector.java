/*
 * Sets the preferences field of a VerifyLoginMFAFragment from a Provider of MyPreferences.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectPreferences, which other code can also call directly with a value it already holds.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp;

import com.zalteno.dorvenia.data.preferences.MyPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VerifyLoginMFAFragment_MembersInjector implements MembersInjector<VerifyLoginMFAFragment> {
  private final Provider<MyPreferences> preferencesProvider;

  public VerifyLoginMFAFragment_MembersInjector(Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<VerifyLoginMFAFragment> create(Provider<MyPreferences> preferencesProvider) {
    return new VerifyLoginMFAFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(VerifyLoginMFAFragment instance) {
    // Each injection makes a fresh get() call, so whether fragments share one MyPreferences
    // depends on the provider that was passed in.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMFAFragment.preferences")
  public static void injectPreferences(VerifyLoginMFAFragment instance, MyPreferences preferences) {
    // The direct assignment needs the field to be non-private and reachable from this package.
    instance.preferences = preferences;
  }
}
