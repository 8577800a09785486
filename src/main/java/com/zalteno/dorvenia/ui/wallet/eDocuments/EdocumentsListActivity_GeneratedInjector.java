/*
 * Entry point installed in the activity component: casting the component to this interface and
 * calling injectEdocumentsListActivity fills the list activity's injected fields.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EdocumentsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EdocumentsListActivity_GeneratedInjector {
  void injectEdocumentsListActivity(EdocumentsListActivity edocumentsListActivity);
}
