/*
 * Adds Hilt injection and saved-state support to the instructions activity. The constructor
 * registers a context-available listener, so inject runs early in onCreate. inject casts the
 * activity component, which is built lazily, to CDELicenseInstructionsActivity_GeneratedInjector
 * and fills the fields. After super.onCreate, the activity binds a SavedStateHandleHolder, which
 * onDestroy clears. One component manager, created on first use under a lock, serves injection,
 * saved state and generatedComponent.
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

public abstract class Hilt_CDELicenseInstructionsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the double-checked lock in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to at most once per activity instance, even if inject is reached again.
   */
  private boolean injected = false;

  /**
   * Stays null when the application is not a Hilt component manager, which is why onDestroy checks
   * it first.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CDELicenseInstructionsActivity() {
    super();
    // The listener has to be registered in the constructor, so that it is in place before onCreate
    // reports that a context is available.
    _initHiltInternal();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first, unlocked read skips the lock once the manager exists. The second read, inside the
    // lock, stops two racing threads from each building a manager.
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
    // Wraps the superclass factory, so that view models requested without an explicit factory can
    // be supplied through Hilt, with the original factory as the fallback.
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
    // For a non-Hilt application this step is skipped and the holder field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Creation extras are set only when the holder reports itself invalid; a holder that is
      // already valid is left unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, by which time the context listener has already run inject.
    initSavedStateHandleHolder();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Read into a local once, then null-checked, because initSavedStateHandleHolder may never have
    // set it.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void inject() {
    // The flag is set before the component call, so a repeat call does nothing, even if the first
    // injection threw.
    if (!injected) {
      injected = true;
      ((CDELicenseInstructionsActivity_GeneratedInjector) generatedComponent()).injectCDELicenseInstructionsActivity(UnsafeCasts.<CDELicenseInstructionsActivity>unsafeCast(this));
    }
  }
}
