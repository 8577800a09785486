/*
 * Declares the entry point, installed in the activity component, that
 * Hilt_VaccinationCardQRActivity.inject uses to have a VaccinationCardQRActivity's fields filled.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VaccinationCardQRActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VaccinationCardQRActivity_GeneratedInjector {
  void injectVaccinationCardQRActivity(VaccinationCardQRActivity vaccinationCardQRActivity);
}
