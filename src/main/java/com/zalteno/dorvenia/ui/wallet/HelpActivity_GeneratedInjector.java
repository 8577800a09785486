/*
 * Entry point in the activity component; calling its method with a HelpActivity injects that
 * activity's fields.
 */
package com.zalteno.dorvenia.ui.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = HelpActivity.class
)
public interface HelpActivity_GeneratedInjector {
   void injectHelpActivity(HelpActivity activity);
}
