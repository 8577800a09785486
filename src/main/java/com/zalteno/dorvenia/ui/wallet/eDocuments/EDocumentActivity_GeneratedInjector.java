/*
 * Entry point installed in the activity component. Hilt_EDocumentActivity.inject casts the
 * component to this type and calls injectEDocumentActivity, which fills that activity's injected
 * fields.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EDocumentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EDocumentActivity_GeneratedInjector {
  void injectEDocumentActivity(EDocumentActivity eDocumentActivity);
}
