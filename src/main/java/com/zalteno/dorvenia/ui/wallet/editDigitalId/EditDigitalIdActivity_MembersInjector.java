/*
 * Fills the two MyPreferences fields of an EditDigitalIdActivity from two separate providers. One
 * field is declared in BaseActivity and is set through BaseActivity_MembersInjector; the other is
 * declared on the activity itself. Dagger builds the injector through create() and calls
 * injectMembers() for each activity instance.
 */
package com.zalteno.dorvenia.ui.wallet.editDigitalId;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditDigitalIdActivity_MembersInjector implements MembersInjector<EditDigitalIdActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public EditDigitalIdActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EditDigitalIdActivity> create(
      Provider<MyPreferences> myPreferencesProvider, Provider<MyPreferences> preferencesProvider) {
    return new EditDigitalIdActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EditDigitalIdActivity instance) {
    // The inherited field is set before the subclass field. Each line asks its provider anew, so
    // whether the two fields share one object depends on how MyPreferences is bound.
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.editDigitalId.EditDigitalIdActivity.preferences")
  public static void injectPreferences(EditDigitalIdActivity instance, MyPreferences preferences) {
    instance.preferences = preferences;
  }
}
