/*
 * Base class that wires dependency injection into AddSbgLicenseActivity. The constructor registers
 * a listener, so inject runs when the activity's context becomes available. inject takes the
 * component from a lazily built ActivityComponentManager and calls the activity's injector through
 * it. onCreate later takes the SavedStateHandleHolder from that same manager, and onDestroy clears
 * it.
 */
package com.zalteno.dorvenia.ui.wallet.sbgLicense;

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

public abstract class Hilt_AddSbgLicenseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created at most once, by componentManager; volatile so the unlocked null check there sees an
   * instance that another thread has fully published.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second context-available callback from injecting the fields a second time.
   */
  private boolean injected = false;

  public Hilt_AddSbgLicenseActivity() {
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
    // Skipped when the application is not a GeneratedComponentManager, which leaves
    // savedStateHandleHolder null; onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default view-model creation extras, and a valid
      // one is left unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Read into a local before the check; the field stays null when onCreate skipped the setup, so
    // clear runs only on a holder that was actually obtained.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner check stops two threads that both saw null from building two managers.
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
    // Wraps the superclass factory, so view models for this activity are obtained through
    // DefaultViewModelFactories instead of the plain default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call to inject during injection
      // returns without injecting again.
      injected = true;
      ((AddSbgLicenseActivity_GeneratedInjector) generatedComponent()).injectAddSbgLicenseActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
