/*
 * Hooks CreateAccountLoginInfoActivity into dependency injection and injected view models. The
 * constructor adds a context-available listener that calls inject(). inject() casts the component
 * from the lazily created ActivityComponentManager to this screen's injector and passes it the
 * concrete subclass. After super.onCreate, the activity-scoped saved-state holder is fetched and
 * given creation extras, and onDestroy clears it, so these steps form one matched pair per
 * lifecycle.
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

public abstract class Hilt_CreateAccountLoginInfoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built by one thread is seen complete by any thread that reads it
   * without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, later inject() calls do nothing, so fields are set exactly once per instance.
   */
  private boolean injected = false;

  public Hilt_CreateAccountLoginInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The context does not exist during construction, so injection is deferred to the
    // context-available callback.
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
    // Double-checked: only the first caller enters the lock, and the inner check keeps a single
    // manager if two threads race.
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
    // The holder is taken only when the application holds a component manager; otherwise it stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is filled with this activity's default view-model creation extras.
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
    // The superclass factory is passed in as the delegate inside the returned factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The null check covers applications that failed the check in initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so re-entry during injection returns at once.
      injected = true;
      CreateAccountLoginInfoActivity_GeneratedInjector injector = (CreateAccountLoginInfoActivity_GeneratedInjector) generatedComponent();
      injector.injectCreateAccountLoginInfoActivity((CreateAccountLoginInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
