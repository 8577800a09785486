/*
 * Declares the Hilt entry point in the activity component that injects the fields of a
 * PesticideLicenseActivity.
 */
package com.zalteno.dorvenia.ui.wallet.cda;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PesticideLicenseActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PesticideLicenseActivity_GeneratedInjector {
  void injectPesticideLicenseActivity(PesticideLicenseActivity pesticideLicenseActivity);
}
