/*
 * Entry point installed in the activity component. Casting the component to this type and calling
 * its single method fills the injected fields of a NotificationSettingsActivity.
 */
package com.zalteno.dorvenia.ui.notificationSettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = NotificationSettingsActivity.class
)
public interface NotificationSettingsActivity_GeneratedInjector {
   void injectNotificationSettingsActivity(NotificationSettingsActivity activity);
}
