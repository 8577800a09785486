/*
 * Entry point installed in the activity component; Hilt_InsuranceCardsVehicleListActivity.inject()
 * casts the component to this interface and calls it once per activity to fill its injected
 * fields.
 */
package com.zalteno.dorvenia.ui.wallet.insurance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InsuranceCardsVehicleListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InsuranceCardsVehicleListActivity_GeneratedInjector {
  void injectInsuranceCardsVehicleListActivity(
      InsuranceCardsVehicleListActivity insuranceCardsVehicleListActivity);
}
