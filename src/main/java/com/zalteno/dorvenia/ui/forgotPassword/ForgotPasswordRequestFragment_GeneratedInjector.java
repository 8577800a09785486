package com.zalteno.dorvenia.ui.forgotPassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component; Hilt_ForgotPasswordRequestFragment casts that component to this type to
 * inject itself.
 */
@OriginatingElement(
    topLevelClass = ForgotPasswordRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordRequestFragment_GeneratedInjector {
  void injectForgotPasswordRequestFragment(ForgotPasswordRequestFragment forgotPasswordRequestFragment);
}
