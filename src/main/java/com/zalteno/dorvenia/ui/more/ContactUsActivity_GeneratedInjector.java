/*
 * Hilt entry point installed in the activity component; Hilt_ContactUsActivity casts its component
 * to this type and calls injectContactUsActivity to fill the activity's injected fields.
 */
package com.zalteno.dorvenia.ui.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactUsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactUsActivity_GeneratedInjector {
  void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
