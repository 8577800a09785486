/*
 * Provides dependency injection for HelpActivity. The constructor registers a listener that calls
 * inject() when the context becomes available, and inject() routes the activity through
 * HelpActivity_GeneratedInjector on the activity component. A single ActivityComponentManager,
 * created lazily under a lock, backs generatedComponent() and the SavedStateHandleHolder, which is
 * bound in onCreate and cleared in onDestroy.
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

public abstract class Hilt_HelpActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile is required because componentManager() reads this field outside the lock.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   private boolean injected;
   /**
    * Remains null if the application is not a component manager, so onDestroy guards against null.
    */
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_HelpActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_HelpActivity.this.inject();
         }
      });
   }

   /**
    * The holder is bound only when the application exposes a component; otherwise nothing is
    * stored.
    */
   private void initSavedStateHandleHolder() {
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
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The flag makes injection happen at most once, and the cast requires this object to be a
    * HelpActivity.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         ((HelpActivity_GeneratedInjector)this.generatedComponent()).injectHelpActivity((HelpActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Called after super.onCreate, by which time the listener has already injected the fields.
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
