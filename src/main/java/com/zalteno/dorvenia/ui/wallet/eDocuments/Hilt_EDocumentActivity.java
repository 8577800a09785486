/*
 * Hilt base class for EDocumentActivity. It creates the activity component on first request,
 * injects the activity when its context becomes available, and holds a SavedStateHandleHolder that
 * onCreate prepares and onDestroy clears. Injection is set up in the constructor, so it runs
 * inside super.onCreate, and the subclass sees injected fields after that call. The view model
 * factory is wrapped so view models from the component are built there.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments;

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

public abstract class Hilt_EDocumentActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager created under the lock is seen fully built by threads that skip the
   * lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject idempotent: only the first call reaches the component.
   */
  private boolean injected = false;

  public Hilt_EDocumentActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added at construction, so injection happens when the context is attached rather than at a
    // later lifecycle step.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only a Hilt application yields a component manager holder. In other cases the field stays
    // null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it takes the activity's default creation extras so
      // later view models can read them.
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
    // First check avoids locking after creation. The second check, under componentManagerLock,
    // prevents two managers from being built.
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
    // Hilt view models come from the component, and all others are handled by the factory the
    // superclass would have returned.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // Set before injecting, so a call to inject made during injection does nothing.
      injected = true;
      ((EDocumentActivity_GeneratedInjector) generatedComponent()).injectEDocumentActivity((EDocumentActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By now super.onCreate has triggered inject, so the component manager has already been
    // created.
    initSavedStateHandleHolder();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Skipped when initSavedStateHandleHolder found no Hilt application and left the holder null.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
