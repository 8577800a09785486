package com.zalteno.dorvenia.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow for field injection into the Android framework classes managed
 * by Hilt.
 */
@OriginatingElement(
    topLevelClass = MySocFireBaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MySocFireBaseMessagingService_GeneratedInjector {
  /**
   * Called once per service from onCreate in Hilt_MySocFireBaseMessagingService. It sets that
   * instance's injected fields.
   */
  void injectMySocFireBaseMessagingService(MySocFireBaseMessagingService mySocFireBaseMessagingService);
}
