/*
 * Entry point installed in the activity component; its single method injects the fields of the
 * FacetecActivity it is given.
 */
package com.zalteno.dorvenia.ui.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = FacetecActivity.class
)
public interface FacetecActivity_GeneratedInjector {
   void injectFacetecActivity(FacetecActivity activity);
}
