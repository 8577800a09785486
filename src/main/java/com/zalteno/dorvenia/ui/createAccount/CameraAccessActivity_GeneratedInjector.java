/*
 * Entry point installed in the activity component; Hilt_CameraAccessActivity casts its component
 * to this interface and calls injectCameraAccessActivity to fill the activity's injected fields.
 */
package com.zalteno.dorvenia.ui.createAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraAccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraAccessActivity_GeneratedInjector {
  void injectCameraAccessActivity(CameraAccessActivity cameraAccessActivity);
}
