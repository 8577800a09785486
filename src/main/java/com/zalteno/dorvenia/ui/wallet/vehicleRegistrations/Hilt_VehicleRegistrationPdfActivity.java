/*
 * Base class that connects the vehicle-registration PDF activity to Hilt's activity component and
 * manages its saved-state holder over the lifecycle. The constructor adds a context listener that
 * calls inject, and the injected flag limits that to one run. inject takes the component from the
 * lazily created manager and injects the activity through the entry-point interface. onCreate sets
 * up the SavedStateHandleHolder when the application hosts a component, and onDestroy clears it.
 * ViewModel creation goes through a Hilt-wrapped factory.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations;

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

public abstract class Hilt_VehicleRegistrationPdfActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily under componentManagerLock; volatile so readers outside the lock never see a
   * partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that fields are injected at most once per instance.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_VehicleRegistrationPdfActivity() {
    super();
    // Injection waits for the context, which AndroidX makes available early in
    // ComponentActivity.onCreate, before subclass code that follows super.onCreate runs.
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
    // When the application does not host a component, the holder is left null, so there is nothing
    // to clear in onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A valid holder is left untouched; only an invalid one gets the default creation extras.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      ((VehicleRegistrationPdfActivity_GeneratedInjector) this.generatedComponent()).injectVehicleRegistrationPdfActivity(UnsafeCasts.<VehicleRegistrationPdfActivity>unsafeCast(this));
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking keeps later calls lock-free and still yields exactly one manager when
    // threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
