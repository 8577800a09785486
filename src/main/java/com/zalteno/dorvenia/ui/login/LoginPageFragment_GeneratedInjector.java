/*
 * The Hilt entry point in the fragment component used to inject a LoginPageFragment, through the
 * fragment's injection hook.
 */
package com.zalteno.dorvenia.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginPageFragment_GeneratedInjector {
  void injectLoginPageFragment(LoginPageFragment loginPageFragment);
}
