/*
 * Injects an EdocumentsListActivity. injectMembers first fills the field inherited from
 * BaseActivity through its injector, then the activity's own preferences field. Each value is
 * drawn from a separate MyPreferences provider given at construction.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments;

import com.zalteno.dorvenia.data.preferences.MyPreferences;
import com.zalteno.dorvenia.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EdocumentsListActivity_MembersInjector implements MembersInjector<EdocumentsListActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  // Kept apart from myPreferencesProvider because the subclass declares its own injected field
  // alongside the inherited one. The two may point to the same binding.
  private final Provider<MyPreferences> preferencesProvider;

  public EdocumentsListActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EdocumentsListActivity> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<MyPreferences> preferencesProvider) {
    // A new injector per call, since each one captures the two providers passed in.
    return new EdocumentsListActivity_MembersInjector(myPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EdocumentsListActivity instance) {
    BaseActivity_MembersInjector.injectMyPreferences(instance, myPreferencesProvider.get());
    // The base-class field goes first, then the subclass field. Two separate get calls yield one
    // shared object only when the binding is scoped.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.wallet.eDocuments.EdocumentsListActivity.preferences")
  public static void injectPreferences(EdocumentsListActivity instance,
      MyPreferences preferences) {
    // The field is written directly, so it must not be private. Calling this static method sets it
    // without a provider.
    instance.preferences = preferences;
  }
}
