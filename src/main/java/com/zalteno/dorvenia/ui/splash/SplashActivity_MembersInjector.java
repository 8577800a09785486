/*
 * Fills the fields of a SplashActivity. injectMembers takes one MyPreferences from each of two
 * providers and assigns the BaseActivity field first, then the activity's own mPreferences.
 */
package com.zalteno.dorvenia.ui.splash;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
   private final Provider<MyPreferences> mPreferencesProvider;
   private final Provider<MyPreferences> myPreferencesProvider;

   /**
    * The parameter order is base-class provider first, then mPreferences, matching create();
    * passing them swapped would feed each field from the other provider.
    */
   public SplashActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> mPreferencesProvider) {
      this.myPreferencesProvider = myPreferencesProvider;
      this.mPreferencesProvider = mPreferencesProvider;
   }

   public static MembersInjector<SplashActivity> create(Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> mPreferencesProvider) {
      return new SplashActivity_MembersInjector(myPreferencesProvider, mPreferencesProvider);
   }

   @InjectedFieldSignature("com.zalteno.dorvenia.ui.splash.SplashActivity.mPreferences")
   public static void injectMPreferences(SplashActivity activity, MyPreferences mPreferences) {
      activity.mPreferences = mPreferences;
   }

   public void injectMembers(SplashActivity activity) {
      // Each get() call is made at injection time, so the providers are not touched until an
      // activity is injected.
      BaseActivity_MembersInjector.injectMyPreferences(activity, this.myPreferencesProvider.get());
      injectMPreferences(activity, this.mPreferencesProvider.get());
   }
}
