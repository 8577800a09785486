package com.zalteno.dorvenia;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DorveNiaApp that holds the singleton component and injects the application. It must be
 * the superclass of DorveNiaApp for the cast in hiltInternalInject() to hold.
 */
public abstract class Hilt_DorveNiaApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The component is built on the first generatedComponent() call, which the activity, fragment and
   * service managers reach through getApplication().
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerDorveNiaApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DorveNiaApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injection happens before super.onCreate(), so the fields are set when DorveNiaApp.onCreate
   * continues after its super call.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((DorveNiaApp_GeneratedInjector) generatedComponent()).injectDorveNiaApp(UnsafeCasts.<DorveNiaApp>unsafeCast(this));
    }
  }
}
