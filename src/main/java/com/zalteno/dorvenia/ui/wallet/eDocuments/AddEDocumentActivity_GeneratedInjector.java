/*
 * Entry point installed in the activity component. Hilt_AddEDocumentActivity.inject casts the
 * component to this interface and calls injectAddEDocumentActivity, which fills the activity's
 * injected fields.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddEDocumentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddEDocumentActivity_GeneratedInjector {
  void injectAddEDocumentActivity(AddEDocumentActivity addEDocumentActivity);
}
