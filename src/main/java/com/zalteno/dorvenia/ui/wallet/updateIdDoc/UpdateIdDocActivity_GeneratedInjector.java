/*
 * Declares the component entry point used by Hilt_UpdateIdDocActivity.inject to inject an
 * UpdateIdDocActivity after casting its component to this type.
 */
package com.zalteno.dorvenia.ui.wallet.updateIdDoc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateIdDocActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateIdDocActivity_GeneratedInjector {
  void injectUpdateIdDocActivity(UpdateIdDocActivity updateIdDocActivity);
}
