package com.zalteno.dorvenia.ui.dashboard.dmvServices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component; Hilt_DmvServicesActivity casts that component to this type to
 * inject itself.
 */
@OriginatingElement(
    topLevelClass = DmvServicesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DmvServicesActivity_GeneratedInjector {
  void injectDmvServicesActivity(DmvServicesActivity dmvServicesActivity);
}
