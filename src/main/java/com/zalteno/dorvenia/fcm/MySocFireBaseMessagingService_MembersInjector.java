/*
 * Implements Dagger's MembersInjector for MySocFireBaseMessagingService by copying a MyPreferences
 * from the stored provider into the instance's preferences field. injectMembers is the entry
 * point, while the static injectPreferences does the assignment and can also be called directly
 * with a value that is already resolved.
 */
package com.zalteno.dorvenia.fcm;

import com.zalteno.dorvenia.data.preferences.MyPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MySocFireBaseMessagingService_MembersInjector implements MembersInjector<MySocFireBaseMessagingService> {
  private final Provider<MyPreferences> preferencesProvider;

  public MySocFireBaseMessagingService_MembersInjector(Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MySocFireBaseMessagingService> create(
      Provider<MyPreferences> preferencesProvider) {
    return new MySocFireBaseMessagingService_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MySocFireBaseMessagingService instance) {
    // The provider is queried on each call, so the field receives whatever instance the provider
    // returns at that moment.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.zalteno.dorvenia.fcm.MySocFireBaseMessagingService.preferences")
  public static void injectPreferences(MySocFireBaseMessagingService instance,
      MyPreferences preferences) {
    // This writes the field directly, which needs preferences to be reachable from this package
    // and not private.
    instance.preferences = preferences;
  }
}
