/*
 * Declares the entry point, installed in ActivityComponent, that
 * Hilt_VehicleTitlePdfActivity.inject() casts its component to in order to fill a
 * VehicleTitlePdfActivity's fields.
 */
package com.zalteno.dorvenia.ui.wallet.eTitle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleTitlePdfActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VehicleTitlePdfActivity_GeneratedInjector {
  void injectVehicleTitlePdfActivity(VehicleTitlePdfActivity vehicleTitlePdfActivity);
}
