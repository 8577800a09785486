/*
 * Gives CreateAccountBarCodeScanningActivity its dependency injection and injected view-model
 * support before its own code runs. The constructor registers a context-available listener, so
 * inject() fires once the activity has a context. inject() then reaches the activity-scoped
 * component through a lazily built ActivityComponentManager and passes the concrete subclass to
 * its injector. onCreate attaches view-model creation extras to a saved-state holder, and
 * onDestroy clears that holder, so the two steps pair across one lifecycle.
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

public abstract class Hilt_CreateAccountBarCodeScanningActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a repeated context-available callback from injecting the fields a second time.
   */
  private boolean injected = false;

  public Hilt_CreateAccountBarCodeScanningActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the activity has no context while its constructor
    // runs.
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
    // The unlocked check keeps later calls free of locking, and the second check under the lock
    // stops two threads from each building a manager.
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
    // The holder is fetched only when the application holds a component manager; otherwise the
    // field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // If the holder reports itself invalid, it is given this activity's default view-model
      // creation extras.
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
    // The holder is null when the application check in onCreate failed, so clearing is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call cannot run the injector twice.
      injected = true;
      CreateAccountBarCodeScanningActivity_GeneratedInjector injector = (CreateAccountBarCodeScanningActivity_GeneratedInjector) generatedComponent();
      injector.injectCreateAccountBarCodeScanningActivity((CreateAccountBarCodeScanningActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
