/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injectable fields of a CardFrontFishingLicenseFragment once it is attached.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardFrontFishingLicenseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardFrontFishingLicenseFragment_GeneratedInjector {
  void injectCardFrontFishingLicenseFragment(CardFrontFishingLicenseFragment cardFrontFishingLicenseFragment);
}
