/*
 * Entry-point interface in the activity component through which LicenseAgreementActivity receives
 * its injected members.
 */
package com.zalteno.dorvenia.ui.createAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LicenseAgreementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LicenseAgreementActivity_GeneratedInjector {
  /**
   * Called from Hilt_LicenseAgreementActivity.inject() with the activity cast to its concrete
   * type.
   */
  void injectLicenseAgreementActivity(LicenseAgreementActivity activity);
}
