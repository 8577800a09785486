/*
 * Declares the fragment-component entry point used to inject a ComboLicenseFrontFragment, so its
 * members are filled from fragment-scoped bindings.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ComboLicenseFrontFragment.class
)
@GeneratedEntryPoint
@SuppressWarnings("unchecked")
public interface ComboLicenseFrontFragment_GeneratedInjector {
  void injectComboLicenseFrontFragment(ComboLicenseFrontFragment comboLicenseFrontFragment);
}
