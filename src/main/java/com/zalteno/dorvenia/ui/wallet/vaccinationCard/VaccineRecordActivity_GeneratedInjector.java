/*
 * Declares the activity-component entry point that Hilt_VaccineRecordActivity.inject casts its
 * component to, so a VaccineRecordActivity's fields get filled.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VaccineRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VaccineRecordActivity_GeneratedInjector {
  void injectVaccineRecordActivity(VaccineRecordActivity vaccineRecordActivity);
}
