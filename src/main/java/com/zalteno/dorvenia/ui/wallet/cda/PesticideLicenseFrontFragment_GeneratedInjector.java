/*
 * Declares the Hilt entry point in the fragment component through which that component sets the
 * fields of a PesticideLicenseFrontFragment.
 */
package com.zalteno.dorvenia.ui.wallet.cda;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PesticideLicenseFrontFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PesticideLicenseFrontFragment_GeneratedInjector {
  void injectPesticideLicenseFrontFragment(PesticideLicenseFrontFragment pesticideLicenseFrontFragment);
}
