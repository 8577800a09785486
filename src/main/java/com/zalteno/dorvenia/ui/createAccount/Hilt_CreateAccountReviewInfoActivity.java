/*
 * Adds dependency injection and injected view-model support to CreateAccountReviewInfoActivity. A
 * context-available listener registered in the constructor calls inject(), which takes the
 * component from a lazily built ActivityComponentManager, casts it to this screen's injector and
 * hands over the concrete subclass. In onCreate, after super.onCreate, a saved-state holder is
 * fetched and filled with creation extras when needed. onDestroy clears the holder, so creation
 * and clearing stay paired for each activity instance.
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

public abstract class Hilt_CreateAccountReviewInfoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager() never sees a manager that is only partly
   * built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Tracks whether inject() has already run for this instance.
   */
  private boolean injected = false;

  public Hilt_CreateAccountReviewInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The activity has no context during its constructor, so injection runs from this callback
    // instead.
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
    // The first check avoids locking once the manager exists, and the second check under the lock
    // keeps a race from creating two managers.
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
    // An application without a component manager leaves the holder null, and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given this activity's default view-model creation extras.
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
    // View models from the default provider come through this factory, with the superclass factory
    // passed in as its delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void inject() {
    if (!injected) {
      // The flag is set first, so a second call cannot re-run the injector, even a call made
      // during injection.
      injected = true;
      CreateAccountReviewInfoActivity_GeneratedInjector injector = (CreateAccountReviewInfoActivity_GeneratedInjector) generatedComponent();
      injector.injectCreateAccountReviewInfoActivity((CreateAccountReviewInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
