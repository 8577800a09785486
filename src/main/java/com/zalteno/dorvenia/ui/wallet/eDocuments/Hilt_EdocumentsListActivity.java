/*
 * Connects dependency injection to EdocumentsListActivity, which extends this class. A listener
 * added in the constructor calls inject() once a context is available, and inject() fills the
 * activity's fields through EdocumentsListActivity_GeneratedInjector. componentManager() lazily
 * builds one ActivityComponentManager, which injection, the saved-state holder and
 * generatedComponent() all share. onCreate attaches the holder after super.onCreate, and onDestroy
 * clears it.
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

public abstract class Hilt_EdocumentsListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); volatile so the double-checked lock gives every
   * thread a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the fields are filled at most once, even if the listener fires again.
   */
  private boolean injected = false;

  /**
   * Stays null unless the application is a GeneratedComponentManager, which is why onDestroy
   * checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_EdocumentsListActivity() {
    super();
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
      // Extras are set only when the holder reports itself invalid, so a valid holder is left
      // unchanged.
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
      // The unlocked check skips locking once the manager exists; the second check under the lock
      // stops two threads from each building one.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // Set before injecting, so a nested call to inject() returns at once.
      injected = true;
      ((EdocumentsListActivity_GeneratedInjector) generatedComponent()).injectEdocumentsListActivity(UnsafeCasts.<EdocumentsListActivity>unsafeCast(this));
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
