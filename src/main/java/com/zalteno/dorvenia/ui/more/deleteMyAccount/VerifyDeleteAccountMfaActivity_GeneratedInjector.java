package com.zalteno.dorvenia.ui.more.deleteMyAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component; Hilt_VerifyDeleteAccountMfaActivity casts that component to this type to
 * inject itself.
 */
@OriginatingElement(
    topLevelClass = VerifyDeleteAccountMfaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyDeleteAccountMfaActivity_GeneratedInjector {
  void injectVerifyDeleteAccountMfaActivity(VerifyDeleteAccountMfaActivity verifyDeleteAccountMfaActivity);
}
