package com.zalteno.dorvenia.ui.more.deleteMyAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component; Hilt_DeleteMyAccountActivity casts that component to this type to
 * inject itself.
 */
@OriginatingElement(
    topLevelClass = DeleteMyAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeleteMyAccountActivity_GeneratedInjector {
  void injectDeleteMyAccountActivity(DeleteMyAccountActivity deleteMyAccountActivity);
}
