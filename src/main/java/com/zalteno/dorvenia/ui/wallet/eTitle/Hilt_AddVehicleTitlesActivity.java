/*
 * Connects dependency injection to AddVehicleTitlesActivity, which extends this class. A listener
 * added in the constructor calls inject() once a context is available, and inject() passes the
 * activity to AddVehicleTitlesActivity_GeneratedInjector. One lazily built
 * ActivityComponentManager serves injection, generatedComponent() and the saved-state holder.
 * onCreate attaches that holder after super.onCreate, and onDestroy clears it.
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

public abstract class Hilt_AddVehicleTitlesActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager(); volatile so a thread reading it outside the lock sees a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body once; later calls return without touching the fields.
   */
  private boolean injected = false;

  /**
   * Left null when the application is not a GeneratedComponentManager, so onDestroy has to check
   * before clearing it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_AddVehicleTitlesActivity() {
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
      // The creation extras are handed over only when the holder is invalid; a valid holder keeps
      // its state.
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
      // The second null check inside the lock stops two racing threads from each creating a
      // manager.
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
      // Flipped before the injector call, so re-entering inject() during injection does nothing.
      injected = true;
      ((AddVehicleTitlesActivity_GeneratedInjector) generatedComponent()).injectAddVehicleTitlesActivity(UnsafeCasts.<AddVehicleTitlesActivity>unsafeCast(this));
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
