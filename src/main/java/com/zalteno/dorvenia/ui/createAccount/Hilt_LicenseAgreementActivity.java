/*
 * Gives LicenseAgreementActivity dependency injection and injected view models. A
 * context-available listener registered in the constructor calls inject(). inject() gets the
 * component from a lazily built ActivityComponentManager, casts it to this screen's injector and
 * passes the concrete subclass. onCreate, after super.onCreate, attaches view-model creation
 * extras to the activity's saved-state holder, and onDestroy clears that holder, so the two stay
 * paired across the activity's lifecycle.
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

public abstract class Hilt_LicenseAgreementActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() idempotent for this activity instance.
   */
  private boolean injected = false;

  public Hilt_LicenseAgreementActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // There is no context during construction, so injection is deferred until this callback fires.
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
    // Outside the lock only when the manager is still null; the inner re-check stops two threads
    // from each building one.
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
    // If the application does not hold a component manager, the holder stays null and onDestroy
    // skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default view-model creation extras.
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
    // Wraps the superclass factory as the delegate, so the activity's default view-model provider
    // goes through the returned factory.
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
      // The flag flips before injection, so a repeated or re-entrant call cannot inject twice.
      injected = true;
      LicenseAgreementActivity_GeneratedInjector injector = (LicenseAgreementActivity_GeneratedInjector) generatedComponent();
      injector.injectLicenseAgreementActivity((LicenseAgreementActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
