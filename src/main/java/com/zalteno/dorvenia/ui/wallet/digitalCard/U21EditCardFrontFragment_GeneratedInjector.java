/*
 * Entry point installed in the fragment component: the component is cast to this interface, and
 * injectU21EditCardFrontFragment fills the fragment's injected fields.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = U21EditCardFrontFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface U21EditCardFrontFragment_GeneratedInjector {
  void injectU21EditCardFrontFragment(U21EditCardFrontFragment u21EditCardFrontFragment);
}
