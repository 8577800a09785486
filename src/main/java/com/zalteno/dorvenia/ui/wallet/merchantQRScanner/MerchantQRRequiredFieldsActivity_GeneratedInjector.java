/*
 * Entry-point interface installed in the activity component;
 * Hilt_MerchantQRRequiredFieldsActivity.inject casts its component to this type and calls
 * injectMerchantQRRequiredFieldsActivity to fill the activity's fields.
 */
package com.zalteno.dorvenia.ui.wallet.merchantQRScanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MerchantQRRequiredFieldsActivity.class
)
public interface MerchantQRRequiredFieldsActivity_GeneratedInjector {
  void injectMerchantQRRequiredFieldsActivity(MerchantQRRequiredFieldsActivity unsafeCastedUnsafeCasted);
}
