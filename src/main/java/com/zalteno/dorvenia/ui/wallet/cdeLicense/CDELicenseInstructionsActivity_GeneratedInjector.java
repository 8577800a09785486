/*
 * Declares the hook that Hilt's activity component implements, so that the activity's base class
 * can cast its component to this type and ask for field injection.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CDELicenseInstructionsActivity.class
)
public interface CDELicenseInstructionsActivity_GeneratedInjector {
  /**
   * Hilt_CDELicenseInstructionsActivity.inject calls this after casting its component, at most
   * once per activity instance.
   */
  void injectCDELicenseInstructionsActivity(
      CDELicenseInstructionsActivity cDELicenseInstructionsActivity);
}
