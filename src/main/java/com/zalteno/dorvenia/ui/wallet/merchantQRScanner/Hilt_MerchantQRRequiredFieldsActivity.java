/*
 * Injects MerchantQRRequiredFieldsActivity through an activity-scoped component and routes its
 * view-model creation through the same component. The constructor registers a context listener
 * that calls inject, which androidx dispatches inside super.onCreate, before
 * initSavedStateHandleHolder runs. The component comes from componentManager, which creates it
 * once under a lock. onCreate takes the saved-state holder from that manager, and onDestroy clears
 * it.
 */
package com.zalteno.dorvenia.ui.wallet.merchantQRScanner;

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

public abstract class Hilt_MerchantQRRequiredFieldsActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked read in componentManager never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from filling the activity's fields a second time.
   */
  private boolean injected = false;

  public Hilt_MerchantQRRequiredFieldsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for a context because building the component needs the activity to be
    // attached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a component manager, leaving the holder null for
    // onDestroy to test.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only to an invalid holder, so a valid one keeps what it already holds.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The component used by this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock after creation; the inner one stops
    // concurrent callers from each creating a manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The superclass factory is kept as a fallback inside the Hilt-aware factory, which resolves
    // view models from this component.
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
  public final void inject() {
    // Setting the flag first means a nested call during injection returns without injecting again.
    if (!injected) {
      injected = true;
      ((MerchantQRRequiredFieldsActivity_GeneratedInjector) generatedComponent()).injectMerchantQRRequiredFieldsActivity(UnsafeCasts.<MerchantQRRequiredFieldsActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this point inject has already run from within super.onCreate, so componentManager returns
    // the existing manager.
    initSavedStateHandleHolder();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder is null if initSavedStateHandleHolder never fetched one.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
