/*
 * Supplies injection and ViewModel wiring for CameraPreviewActivity. The constructor adds a
 * context-available listener whose callback runs inject(), which passes the activity to
 * CameraPreviewActivity_GeneratedInjector obtained from the component. componentManager() creates
 * the ActivityComponentManager once under a lock, and both generatedComponent() and the
 * saved-state holder depend on it. The holder is bound in onCreate and cleared in onDestroy.
 */
package com.zalteno.dorvenia.ui.wallet;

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

public abstract class Hilt_CameraPreviewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that a thread skipping the synchronized block still sees a fully constructed
    * manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Flipped to true before delegating, so repeated inject() calls are no-ops.
    */
   private boolean injected;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_CameraPreviewActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_CameraPreviewActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // The holder is fetched only when the application is a component manager; otherwise it stays
      // null and onDestroy does nothing with it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory with the component's factory, keeping super's factory as the
      // delegate for other ViewModels.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The cast inside fails at runtime unless this object is a CameraPreviewActivity.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CameraPreviewActivity_GeneratedInjector)this.generatedComponent()).injectCameraPreviewActivity((CameraPreviewActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.initSavedStateHandleHolder();
   }

   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the outer check avoids taking the lock once the manager exists,
      // and the inner check stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }
}
