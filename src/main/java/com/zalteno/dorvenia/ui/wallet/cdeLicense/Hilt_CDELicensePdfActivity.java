/*
 * Wires Hilt field injection and saved-state handling into the PDF activity. A context-available
 * listener added in the constructor calls inject early in onCreate. inject casts the lazily
 * created activity component to CDELicensePdfActivity_GeneratedInjector and injects this instance
 * once. onCreate then obtains a SavedStateHandleHolder when the application is a Hilt component
 * manager, and onDestroy clears it. All of these paths share one component manager.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.zalteno.dorvenia.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CDELicensePdfActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that other threads see the manager only after it is fully constructed,
   * under the double-checked lock below.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-way flag: once it is true, inject never reaches the component again.
   */
  private boolean injected = false;

  /**
   * Left null when the application does not implement GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CDELicensePdfActivity() {
    super();
    // Registering here, before onCreate, guarantees that the listener sees the context-available
    // event.
    _initHiltInternal();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The fast path reads without locking; the re-check under componentManagerLock ensures that
    // only one manager is built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt-provided view models be created by default, and hands every other request to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Saved-state wiring applies only when the application is a Hilt component manager.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only to a holder that reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is ordered after super.onCreate, so injection has already happened through the context
    // listener.
    initSavedStateHandleHolder();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // A local copy lets the null check and the clear act on the same reference.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void inject() {
    // The flag flips before injection, so a second call, or a retry after a failure, is a no-op.
    if (!injected) {
      injected = true;
      ((CDELicensePdfActivity_GeneratedInjector) generatedComponent()).injectCDELicensePdfActivity(UnsafeCasts.<CDELicensePdfActivity>unsafeCast(this));
    }
  }
}
