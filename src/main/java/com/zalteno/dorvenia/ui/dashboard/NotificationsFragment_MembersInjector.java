/*
 * Fills the single injected mPreferences field of a NotificationsFragment. injectMembers takes a
 * value from the provider on each call and assigns it through the static injectMPreferences, which
 * can also be called directly. No base-class field is set here, unlike the activity injectors that
 * begin with BaseActivity_MembersInjector.
 */
package com.zalteno.dorvenia.ui.dashboard;

import com.zalteno.dorvenia.data.preferences.MyPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<MyPreferences> mPreferencesProvider;

  public NotificationsFragment_MembersInjector(Provider<MyPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<MyPreferences> mPreferencesProvider) {
    return new NotificationsFragment_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.dashboard.NotificationsFragment.mPreferences")
  public static void injectMPreferences(NotificationsFragment instance, MyPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
