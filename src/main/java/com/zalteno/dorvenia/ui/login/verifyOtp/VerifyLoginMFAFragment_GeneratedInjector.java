package com.zalteno.dorvenia.ui.login.verifyOtp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component; Hilt_VerifyLoginMFAFragment casts that component to this type to
 * inject itself.
 */
@OriginatingElement(
    topLevelClass = VerifyLoginMFAFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyLoginMFAFragment_GeneratedInjector {
  void injectVerifyLoginMFAFragment(VerifyLoginMFAFragment verifyLoginMFAFragment);
}
