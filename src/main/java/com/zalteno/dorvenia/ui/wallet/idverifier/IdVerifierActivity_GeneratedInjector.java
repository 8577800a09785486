/*
 * Hilt entry point in the activity component; Hilt_IdVerifierActivity.inject() casts the component
 * to it and calls injectIdVerifierActivity() to fill the activity's fields.
 */
package com.zalteno.dorvenia.ui.wallet.idverifier;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IdVerifierActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IdVerifierActivity_GeneratedInjector {
  void injectIdVerifierActivity(IdVerifierActivity idVerifierActivity);
}
