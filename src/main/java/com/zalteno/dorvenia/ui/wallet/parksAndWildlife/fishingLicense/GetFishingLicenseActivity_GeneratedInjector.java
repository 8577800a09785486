/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_GetFishingLicenseActivity calls to fill a GetFishingLicenseActivity's injectable fields.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetFishingLicenseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GetFishingLicenseActivity_GeneratedInjector {
  void injectGetFishingLicenseActivity(GetFishingLicenseActivity getFishingLicenseActivity);
}
