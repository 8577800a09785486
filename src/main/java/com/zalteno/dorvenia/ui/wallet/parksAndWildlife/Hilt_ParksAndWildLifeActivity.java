/*
 * Connects ParksAndWildLifeActivity to Hilt dependency injection. A listener added in the
 * constructor calls inject() when the activity first has a Context. inject() fetches the activity
 * component from a lazily created ActivityComponentManager and hands the concrete activity to its
 * entry-point method. The same manager supplies a SavedStateHandleHolder in onCreate, which
 * onDestroy clears, so ViewModels from the overridden factory get saved state scoped to this
 * activity.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife;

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

/**
 * Hilt base class for {@link ParksAndWildLifeActivity}; injects the activity once its context
 * is available.
 */
public abstract class Hilt_ParksAndWildLifeActivity extends BaseActivity implements
        GeneratedComponentManagerHolder {
  /**
   * Created on demand in componentManager(); volatile lets the double-checked lock hand a complete
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, so repeated context callbacks inject only once.
   */
  private boolean injected = false;

  /**
   * Left null if the Application is not a GeneratedComponentManager; onDestroy guards against
   * that.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ParksAndWildLifeActivity() {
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
      // An invalid holder receives the activity's default ViewModel creation extras here.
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
    // Hilt's activity factory wraps the default one, building the ViewModels Hilt knows about and
    // delegating the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      ((ParksAndWildLifeActivity_GeneratedInjector) generatedComponent()).injectParksAndWildLifeActivity(UnsafeCasts.unsafeCast(this));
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
