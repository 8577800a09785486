package com.zalteno.dorvenia.ui.login.verifyOtp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component; Hilt_UpdateVerificationMethodActivity casts that component to this type to
 * inject itself.
 */
@OriginatingElement(
    topLevelClass = UpdateVerificationMethodActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateVerificationMethodActivity_GeneratedInjector {
  void injectUpdateVerificationMethodActivity(UpdateVerificationMethodActivity updateVerificationMethodActivity);
}
