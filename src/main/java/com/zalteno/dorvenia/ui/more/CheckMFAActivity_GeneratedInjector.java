/*
 * Hilt entry point installed in the activity component; Hilt_CheckMFAActivity casts its component
 * to this type and calls injectCheckMFAActivity to fill the activity's injected fields.
 */
package com.zalteno.dorvenia.ui.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckMFAActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckMFAActivity_GeneratedInjector {
  void injectCheckMFAActivity(CheckMFAActivity checkMFAActivity);
}
