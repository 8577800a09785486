/*
 * Declares the activity-component entry point that Hilt_HunterEducationCardListActivity.inject()
 * casts the component to, so the activity can have its fields injected.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HunterEducationCardListActivity.class
)
@GeneratedEntryPoint
@SuppressWarnings("unchecked")
public interface HunterEducationCardListActivity_GeneratedInjector {
  void injectHunterEducationCardListActivity(
      HunterEducationCardListActivity hunterEducationCardListActivity);
}
