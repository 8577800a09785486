/*
 * Declares the entry point in the activity component through which
 * Hilt_ComboLicenseActivity.inject() hands over a ComboLicenseActivity for field injection.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ComboLicenseActivity.class
)
@GeneratedEntryPoint
@SuppressWarnings("unchecked")
public interface ComboLicenseActivity_GeneratedInjector {
  void injectComboLicenseActivity(ComboLicenseActivity comboLicenseActivity);
}
