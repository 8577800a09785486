/*
 * Declares the Hilt entry point in the fragment component through which that component sets the
 * fields of a PesticideLicenseBackFragment.
 */
package com.zalteno.dorvenia.ui.wallet.cda;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PesticideLicenseBackFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PesticideLicenseBackFragment_GeneratedInjector {
  void injectPesticideLicenseBackFragment(PesticideLicenseBackFragment pesticideLicenseBackFragment);
}
