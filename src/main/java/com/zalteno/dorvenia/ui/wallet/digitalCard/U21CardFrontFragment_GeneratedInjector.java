/*
 * Declares the hook that Hilt's fragment component implements, so that a U21CardFrontFragment can
 * receive field injection.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = U21CardFrontFragment.class
)
public interface U21CardFrontFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and sets its injectable fields from the fragment component.
   */
  void injectU21CardFrontFragment(U21CardFrontFragment u21CardFrontFragment);
}
