/*
 * The base class that LoginActivity extends for Hilt injection. A context-available listener added
 * in the constructor triggers inject once, through the component from a lazily built
 * ActivityComponentManager. onCreate binds the manager's SavedStateHandleHolder, supplying view
 * model creation extras when it is invalid, and onDestroy clears it. The default view model
 * factory is wrapped so view models resolve through Hilt.
 */
package com.zalteno.dorvenia.ui.login;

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

public abstract class Hilt_LoginActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so the double-checked creation in componentManager publishes a
   * completely built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * This flag makes injection happen at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_LoginActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Checking null again under the lock stops a second thread from replacing a manager
          // another thread just built.
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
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
    // The holder is taken only when the application has a component manager. Otherwise the field
    // stays null and onDestroy skips clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are filled in only when the holder reports itself invalid.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before the injection call, so any nested call to inject does nothing.
      injected = true;
      ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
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
