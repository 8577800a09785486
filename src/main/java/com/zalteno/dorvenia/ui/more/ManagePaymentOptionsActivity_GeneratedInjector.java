/*
 * Hilt entry point installed in the activity component; Hilt_ManagePaymentOptionsActivity casts
 * its component to this type and calls injectManagePaymentOptionsActivity to set the activity's
 * injected fields.
 */
package com.zalteno.dorvenia.ui.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManagePaymentOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManagePaymentOptionsActivity_GeneratedInjector {
  void injectManagePaymentOptionsActivity(ManagePaymentOptionsActivity managePaymentOptionsActivity);
}
