/*
 * Entry-point interface installed in the activity component; Hilt_MdlActivity.inject casts its
 * component to this type and calls injectMdlActivity to fill the activity's injected members.
 */
package com.zalteno.dorvenia.ui.wallet.mdl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MdlActivity.class
)
public interface MdlActivity_GeneratedInjector {
  void injectMdlActivity(MdlActivity unsafeCastedUnsafeCasted);
}
