/*
 * Entry-point interface in the activity component through which ProminentDisclosureActivity
 * receives its injected members.
 */
package com.zalteno.dorvenia.ui.createAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProminentDisclosureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProminentDisclosureActivity_GeneratedInjector {
  /**
   * Called from Hilt_ProminentDisclosureActivity.inject(), which passes the activity cast to its
   * concrete type.
   */
  void injectProminentDisclosureActivity(ProminentDisclosureActivity activity);
}
