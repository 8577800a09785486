package com.zalteno.dorvenia.ui.forgotPassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component; Hilt_ForgotPasswordValidateFragment casts that component to this type to
 * inject itself.
 */
@OriginatingElement(
    topLevelClass = ForgotPasswordValidateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordValidateFragment_GeneratedInjector {
  void injectForgotPasswordValidateFragment(ForgotPasswordValidateFragment forgotPasswordValidateFragment);
}
