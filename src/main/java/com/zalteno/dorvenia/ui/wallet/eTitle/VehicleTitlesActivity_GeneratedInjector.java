/*
 * Declares the entry point, installed in ActivityComponent, that
 * Hilt_VehicleTitlesActivity.inject() casts its component to in order to fill a
 * VehicleTitlesActivity's fields.
 */
package com.zalteno.dorvenia.ui.wallet.eTitle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleTitlesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VehicleTitlesActivity_GeneratedInjector {
  void injectVehicleTitlesActivity(VehicleTitlesActivity vehicleTitlesActivity);
}
