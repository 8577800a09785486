/*
 * Hooks dependency injection into NotificationSettingsActivity. The constructor registers a
 * context-available listener that calls inject(), which casts the activity component to the
 * matching entry point and fills the subclass's fields. componentManager() lazily builds one
 * ActivityComponentManager, which generatedComponent() and the saved-state setup share. onCreate
 * binds that manager's SavedStateHandleHolder after super.onCreate, and onDestroy clears it.
 */
package com.zalteno.dorvenia.ui.notificationSettings;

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

public abstract class Hilt_NotificationSettingsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the unlocked null check in componentManager() sees a fully built manager
    * that another thread published.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Set before the injector call, so any later or re-entrant inject() call does nothing.
    */
   private boolean injected;
   /**
    * Stays null when the application is not a component manager; onDestroy checks for that.
    */
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_NotificationSettingsActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registered in the constructor so the listener is in place before onCreate dispatches
      // context availability.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_NotificationSettingsActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // Creation extras are supplied only when the holder reports itself invalid; a valid
         // holder keeps what it already has.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The cast inside throws ClassCastException unless this object really is a
    * NotificationSettingsActivity.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         ((NotificationSettingsActivity_GeneratedInjector)this.generatedComponent()).injectNotificationSettingsActivity((NotificationSettingsActivity)UnsafeCasts.unsafeCast(this));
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
