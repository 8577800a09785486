/*
 * Wires CustomScannerActivity into dependency injection and injected view models. The constructor
 * registers a context-available listener that triggers inject() once a context exists. inject()
 * resolves this screen's injector from the component held by a lazily built
 * ActivityComponentManager and passes it the concrete subclass. onCreate attaches view-model
 * creation extras to the activity's saved-state holder, and onDestroy clears that holder, so both
 * calls must stay in place together.
 */
package com.zalteno.dorvenia.ui.createAccount;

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

public abstract class Hilt_CustomScannerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the manager assigned under the lock is visible in full to threads that read
   * it without locking.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Prevents a second round of field injection when inject() is called again.
   */
  private boolean injected = false;

  public Hilt_CustomScannerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection cannot happen in the constructor because no context is attached yet, so it waits
    // for this callback.
    addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
  }

  /**
   * Provides access to the generated {@link ActivityComponentManager}, created lazily.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Lock-free once the manager exists; the re-check under the lock means racing threads end up
    // sharing a single manager.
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

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is fetched only if the application holds a component manager; otherwise it stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // If the holder reports itself invalid, this activity's default creation extras are set on
      // it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder, so nothing is cleared then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so re-entrant calls become no-ops.
      injected = true;
      CustomScannerActivity_GeneratedInjector injector = (CustomScannerActivity_GeneratedInjector) generatedComponent();
      injector.injectCustomScannerActivity((CustomScannerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
