/*
 * Entry point installed in the activity-scoped Hilt component. The component is cast to this
 * interface, and its single method injects a RenewServiceWebActivity's fields.
 */
package com.zalteno.dorvenia.ui.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewServiceWebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RenewServiceWebActivity_GeneratedInjector {
  void injectRenewServiceWebActivity(RenewServiceWebActivity unsafeCastedContext);
}
