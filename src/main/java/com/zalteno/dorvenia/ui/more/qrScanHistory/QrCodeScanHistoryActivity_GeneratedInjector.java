package com.zalteno.dorvenia.ui.more.qrScanHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component; Hilt_QrCodeScanHistoryActivity casts that component to this type to
 * inject itself.
 */
@OriginatingElement(
    topLevelClass = QrCodeScanHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QrCodeScanHistoryActivity_GeneratedInjector {
  void injectQrCodeScanHistoryActivity(QrCodeScanHistoryActivity qrCodeScanHistoryActivity);
}
