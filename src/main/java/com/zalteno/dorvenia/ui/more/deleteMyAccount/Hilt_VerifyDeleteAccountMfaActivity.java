/*
 * Injects VerifyDeleteAccountMfaActivity from the activity component and ties a saved-state holder
 * to the activity's lifecycle. inject(), generatedComponent() and initSavedStateHandleHolder() all
 * reach the component through componentManager(), which builds one ActivityComponentManager per
 * instance on first use. Injection is triggered by the context-available listener registered in
 * the constructor; the holder is fetched after super.onCreate and cleared after super.onDestroy.
 */
package com.zalteno.dorvenia.ui.more.deleteMyAccount;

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

/**
 * Base for VerifyDeleteAccountMfaActivity that injects its members from the activity component. It must be the
 * superclass of VerifyDeleteAccountMfaActivity for the cast in inject() to hold.
 */
public abstract class Hilt_VerifyDeleteAccountMfaActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   /**
    * Private monitor used only by componentManager(); outside code cannot lock on it.
    */
   private final Object componentManagerLock;
   private boolean injected;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_VerifyDeleteAccountMfaActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Called from the constructor, before any lifecycle callback, so the listener cannot miss
      // the moment the context becomes available.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_VerifyDeleteAccountMfaActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Skipped when the application is not a Hilt component holder; savedStateHandleHolder then
      // stays null.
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

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         ((VerifyDeleteAccountMfaActivity_GeneratedInjector)this.generatedComponent()).injectVerifyDeleteAccountMfaActivity((VerifyDeleteAccountMfaActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Runs after super.onCreate, by which time the listener has already injected the fields.
      this.initSavedStateHandleHolder();
   }

   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   /**
    * Returns the same manager on every call; the first caller to take the lock creates it.
    */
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
