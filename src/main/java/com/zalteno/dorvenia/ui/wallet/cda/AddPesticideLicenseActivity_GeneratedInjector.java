/*
 * Declares the Hilt entry point in the activity component through which that component injects the
 * fields of an AddPesticideLicenseActivity.
 */
package com.zalteno.dorvenia.ui.wallet.cda;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddPesticideLicenseActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AddPesticideLicenseActivity_GeneratedInjector {
  void injectAddPesticideLicenseActivity(AddPesticideLicenseActivity addPesticideLicenseActivity);
}
