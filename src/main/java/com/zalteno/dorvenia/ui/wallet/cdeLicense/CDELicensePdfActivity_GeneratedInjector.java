/*
 * Declares the hook that Hilt's activity component implements, so that PDF activity instances can
 * receive field injection.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CDELicensePdfActivity.class
)
public interface CDELicensePdfActivity_GeneratedInjector {
  /**
   * Hilt_CDELicensePdfActivity.inject calls this once, after casting its component to this
   * interface.
   */
  void injectCDELicensePdfActivity(CDELicensePdfActivity cDELicensePdfActivity);
}
