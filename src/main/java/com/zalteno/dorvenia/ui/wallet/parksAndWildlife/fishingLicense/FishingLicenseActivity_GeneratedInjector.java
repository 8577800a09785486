/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_FishingLicenseActivity calls to fill a FishingLicenseActivity's fields.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FishingLicenseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FishingLicenseActivity_GeneratedInjector {
  void injectFishingLicenseActivity(FishingLicenseActivity fishingLicenseActivity);
}
