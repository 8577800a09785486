/*
 * Base class for FishingLicenseActivity that connects it to Hilt's activity component. The
 * constructor registers a listener so that inject runs once the activity has a context; inject
 * fills the subclass's fields through the FishingLicenseActivity entry point. onCreate then sets
 * up the saved-state holder, and onDestroy clears it. The component manager is created lazily on
 * first use and is shared by injection, generatedComponent and the saved-state setup.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense;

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

public abstract class Hilt_FishingLicenseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so that a repeated context-available callback does not inject the fields twice.
   */
  private boolean injected = false;

  public Hilt_FishingLicenseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during ComponentActivity's onCreate, so fields are set before the
    // subclass's code after its super.onCreate call runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
        inject();
            }
     });
  }

  private void initSavedStateHandleHolder() {
    // This setup runs only when the application holds a Hilt component; otherwise the holder stays
    // null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid is given the activity's default view-model creation
      // extras.
      if(savedStateHandleHolder.isInvalid()) {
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
    // Wraps the default factory so that Hilt view models are built from the component, while other
    // view models fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      ((FishingLicenseActivity_GeneratedInjector) generatedComponent()).injectFishingLicenseActivity(UnsafeCasts.<FishingLicenseActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection, and with it the component manager, already exists
    // by this point.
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
