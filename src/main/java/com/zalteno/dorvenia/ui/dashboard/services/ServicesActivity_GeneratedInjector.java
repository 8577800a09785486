/*
 * Entry point on the activity component whose single method sets a ServicesActivity's injected
 * fields; Hilt_ServicesActivity.inject() calls it after casting the component to this interface.
 */
package com.zalteno.dorvenia.ui.dashboard.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServicesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServicesActivity_GeneratedInjector {
  void injectServicesActivity(ServicesActivity servicesActivity);
}
