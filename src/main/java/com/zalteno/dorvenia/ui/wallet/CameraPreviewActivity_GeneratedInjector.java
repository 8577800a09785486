/*
 * Entry point in the activity component whose single method injects the fields of a
 * CameraPreviewActivity passed to it.
 */
package com.zalteno.dorvenia.ui.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = CameraPreviewActivity.class
)
public interface CameraPreviewActivity_GeneratedInjector {
   void injectCameraPreviewActivity(CameraPreviewActivity activity);
}
