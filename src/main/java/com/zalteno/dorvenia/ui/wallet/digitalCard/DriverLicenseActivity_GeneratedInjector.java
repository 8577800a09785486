/*
 * Declares the hook that Hilt's activity component implements, so that a DriverLicenseActivity can
 * receive field injection.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DriverLicenseActivity.class
)
public interface DriverLicenseActivity_GeneratedInjector {
  /**
   * Hilt_DriverLicenseActivity.inject calls this once, after casting its component to this
   * interface.
   */
  void injectDriverLicenseActivity(DriverLicenseActivity driverLicenseActivity);
}
