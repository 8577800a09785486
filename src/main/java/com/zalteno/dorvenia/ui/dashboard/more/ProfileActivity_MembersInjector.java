/*
 * Sets both MyPreferences fields of a ProfileActivity from two providers. injectMembers first
 * fills the field inherited from BaseActivity through BaseActivity_MembersInjector, then the
 * activity's own mPreferences.
 */
package com.zalteno.dorvenia.ui.dashboard.more;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> mPreferencesProvider;

  /**
   * The providers are only stored here; each one is read only when injectMembers runs.
   */
  public ProfileActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    return new ProfileActivity_MembersInjector(myPreferencesProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Each provider's get() is called once per injection. Whether the two fields receive the same
    // instance depends on the providers passed in.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * The method writes the field directly, so it must be visible from this package.
   */
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity.mPreferences")
  public static void injectMPreferences(ProfileActivity instance, MyPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
