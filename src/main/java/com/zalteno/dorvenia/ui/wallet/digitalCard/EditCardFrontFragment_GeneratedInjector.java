/*
 * Declares the hook that Hilt's fragment component implements, so that an EditCardFrontFragment
 * can receive field injection.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditCardFrontFragment.class
)
public interface EditCardFrontFragment_GeneratedInjector {
  /**
   * Takes the fragment and fills its injectable fields from the fragment component.
   */
  void injectEditCardFrontFragment(EditCardFrontFragment editCardFrontFragment);
}
