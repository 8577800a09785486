/*
 * Sets the myPreferences field of BaseActivity. injectMembers asks the provider for one
 * MyPreferences per call and passes it to the static injectMyPreferences, which subclass injectors
 * call directly to fill the same inherited field.
 */
package com.zalteno.dorvenia.ui.base;

import com.zalteno.dorvenia.data.preferences.MyPreferences;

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
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<MyPreferences> myPreferencesProvider;

  public BaseActivity_MembersInjector(Provider<MyPreferences> myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<MyPreferences> myPreferencesProvider) {
    return new BaseActivity_MembersInjector(myPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectMyPreferences(instance, myPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.ui.base.BaseActivity.myPreferences")
  public static void injectMyPreferences(BaseActivity instance, MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
