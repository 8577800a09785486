/*
 * Declares the entry point through which the activity component injects an AddSbgLicenseActivity;
 * Hilt_AddSbgLicenseActivity.inject casts its component to this interface and calls its single
 * method.
 */
package com.zalteno.dorvenia.ui.wallet.sbgLicense;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddSbgLicenseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddSbgLicenseActivity_GeneratedInjector {
  void injectAddSbgLicenseActivity(AddSbgLicenseActivity addSbgLicenseActivity);
}
