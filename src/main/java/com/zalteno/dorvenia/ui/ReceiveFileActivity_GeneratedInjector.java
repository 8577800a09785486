/*
 * Hilt entry point in the activity component: the component implements injectReceiveFileActivity,
 * and Hilt_ReceiveFileActivity casts its component to this type to fill the activity's injected
 * fields once.
 */
package com.zalteno.dorvenia.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiveFileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReceiveFileActivity_GeneratedInjector {
  void injectReceiveFileActivity(ReceiveFileActivity receiveFileActivity);
}
