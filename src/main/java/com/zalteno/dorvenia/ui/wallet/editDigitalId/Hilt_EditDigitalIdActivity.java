/*
 * Base class that EditDigitalIdActivity extends to receive field injection and Hilt view models.
 * The constructor registers a context-available listener that calls inject(). inject() obtains the
 * activity component through the lazily built ActivityComponentManager and hands this activity to
 * it once. onCreate() then links a SavedStateHandleHolder from that manager, and onDestroy()
 * clears it.
 */
package com.zalteno.dorvenia.ui.wallet.editDigitalId;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.zalteno.dorvenia.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditDigitalIdActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(); volatile so the double-checked lock below sees a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_EditDigitalIdActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is dispatched from ComponentActivity.onCreate(), so fields are set before any
    // code that follows super.onCreate() in subclasses.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // The holder is only fetched when the application hosts a Hilt component; otherwise it stays
    // null, which onDestroy() checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // The flag is raised before the call, so repeat calls to inject() do nothing.
      injected = true;
      ((EditDigitalIdActivity_GeneratedInjector) generatedComponent()).injectEditDigitalIdActivity(UnsafeCasts.<EditDigitalIdActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @CallSuper
  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
