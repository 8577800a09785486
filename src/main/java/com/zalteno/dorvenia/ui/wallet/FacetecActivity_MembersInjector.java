/*
 * Fills the fields of a FacetecActivity. injectMembers obtains one MyPreferences from each of its
 * two providers and writes the BaseActivity field first, then the activity's own preferences
 * field.
 */
package com.zalteno.dorvenia.ui.wallet;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FacetecActivity_MembersInjector implements MembersInjector<FacetecActivity> {
   private final Provider<MyPreferences> myPreferencesProvider;
   private final Provider<MyPreferences> preferencesProvider;

   /**
    * The first argument feeds the BaseActivity field and the second feeds preferences; create()
    * passes them in the same order.
    */
   public FacetecActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
      this.myPreferencesProvider = myPreferencesProvider;
      this.preferencesProvider = preferencesProvider;
   }

   public static MembersInjector<FacetecActivity> create(Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
      return new FacetecActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
   }

   @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.FacetecActivity.preferences")
   public static void injectPreferences(FacetecActivity activity, MyPreferences preferences) {
      activity.preferences = preferences;
   }

   public void injectMembers(FacetecActivity activity) {
      // The superclass field is injected before the subclass field, and each provider is queried
      // once per injectMembers call.
      BaseActivity_MembersInjector.injectMyPreferences(activity, this.myPreferencesProvider.get());
      injectPreferences(activity, this.preferencesProvider.get());
   }
}
