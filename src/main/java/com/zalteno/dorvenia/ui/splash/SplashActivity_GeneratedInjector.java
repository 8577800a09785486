/*
 * Entry point installed in the activity component. Its one method takes a SplashActivity and
 * injects its fields through the component.
 */
package com.zalteno.dorvenia.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = SplashActivity.class
)
public interface SplashActivity_GeneratedInjector {
   void injectSplashActivity(SplashActivity activity);
}
