/*
 * Entry point installed in Hilt's activity component; the component implements
 * injectCreateAccountBarCodeScanningActivity, so casting the component to this interface lets that
 * activity's fields be filled.
 */
package com.zalteno.dorvenia.ui.createAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateAccountBarCodeScanningActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateAccountBarCodeScanningActivity_GeneratedInjector {
  void injectCreateAccountBarCodeScanningActivity(
      CreateAccountBarCodeScanningActivity createAccountBarCodeScanningActivity);
}
