/*
 * Hilt entry point, installed in the activity component; Hilt_EditDigitalIdActivity.inject() casts
 * that component to this interface and calls it to fill the activity's fields.
 */
package com.zalteno.dorvenia.ui.wallet.editDigitalId;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditDigitalIdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditDigitalIdActivity_GeneratedInjector {
  void injectEditDigitalIdActivity(EditDigitalIdActivity editDigitalIdActivity);
}
