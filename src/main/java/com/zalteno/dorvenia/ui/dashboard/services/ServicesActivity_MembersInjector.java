/*
 * Fills ServicesActivity's injected fields from two MyPreferences providers: one feeds the field
 * declared in BaseActivity, set via BaseActivity_MembersInjector, and the other feeds
 * ServicesActivity's own mPreferences. Each injectMembers call asks both providers once, so the
 * fields share one object only if the providers hand back the same instance.
 */
package com.zalteno.dorvenia.ui.dashboard.services;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ServicesActivity_MembersInjector implements MembersInjector<ServicesActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> mPreferencesProvider;

  public ServicesActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> mPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<ServicesActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> mPreferencesProvider) {
    return new ServicesActivity_MembersInjector(myPreferencesProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(ServicesActivity instance) {
    // Superclass field before subclass field, in the order of the class hierarchy.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * The annotation records which field this setter targets; since it assigns directly,
   * mPreferences must be non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity.mPreferences")
  public static void injectMPreferences(ServicesActivity instance, MyPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
