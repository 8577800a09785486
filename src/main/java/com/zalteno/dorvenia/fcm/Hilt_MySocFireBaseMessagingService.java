/*
 * Base service that holds a Hilt ServiceComponentManager for this service and injects its
 * dependencies once, in onCreate, before the FirebaseMessagingService superclass runs its own
 * setup. The manager is created on first use and then reused. generatedComponent() reaches the
 * component through that manager.
 */
package com.zalteno.dorvenia.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MySocFireBaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag limits injection to once per instance. Injection runs before super.onCreate(), so
    // the injected fields are already set when superclass code runs.
    if (!injected) {
      injected = true;
      ((MySocFireBaseMessagingService_GeneratedInjector) generatedComponent()).injectMySocFireBaseMessagingService(((MySocFireBaseMessagingService) UnsafeCasts.<MySocFireBaseMessagingService>unsafeCast(this)));
    }
    super.onCreate();
  }
}
