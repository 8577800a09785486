/*
 * Declares the activity-component entry point that Hilt_VehicleRegistrationListActivity.inject
 * casts its component to, so that it can inject the list activity.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleRegistrationListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VehicleRegistrationListActivity_GeneratedInjector {
  /**
   * Called at most once per activity, because the base class's injected flag guards it.
   */
  void injectVehicleRegistrationListActivity(
      VehicleRegistrationListActivity vehicleRegistrationListActivity);
}
