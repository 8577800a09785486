/*
 * Connects dependency injection to VehicleTitlePdfActivity, which extends this class. The
 * constructor adds a context-available listener that runs inject() and fills the fields through
 * VehicleTitlePdfActivity_GeneratedInjector. componentManager() builds one
 * ActivityComponentManager on demand, and injection, generatedComponent() and the saved-state
 * holder all use it. The holder is attached in onCreate after super.onCreate and cleared in
 * onDestroy.
 */
package com.zalteno.dorvenia.ui.wallet.eTitle;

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

public abstract class Hilt_VehicleTitlePdfActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Filled in on the first componentManager() call; volatile so the double-checked lock publishes
   * the finished manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run however many times inject() is called.
   */
  private boolean injected = false;

  /**
   * Only set when getApplication() is a GeneratedComponentManager; otherwise it stays null through
   * onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_VehicleTitlePdfActivity() {
    super();
    _initHiltInternal();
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
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only to an invalid holder, so a valid holder is not overwritten.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is still null, and the check is repeated inside
      // it so only one manager is created.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // Set ahead of the injector call, so a nested inject() returns immediately.
      injected = true;
      ((VehicleTitlePdfActivity_GeneratedInjector) generatedComponent()).injectVehicleTitlePdfActivity(UnsafeCasts.<VehicleTitlePdfActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
      if (savedStateHandleHolder != null) {
          savedStateHandleHolder.clear();
      }
  }
}
