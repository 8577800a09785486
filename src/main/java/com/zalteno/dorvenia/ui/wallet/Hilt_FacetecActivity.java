/*
 * Wires injection into FacetecActivity. A context-available listener added in the constructor
 * calls inject() once, which fetches the activity component through componentManager() and casts
 * it to FacetecActivity_GeneratedInjector. That same lazily built manager supplies the
 * SavedStateHandleHolder, which onCreate binds after super.onCreate and onDestroy clears.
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

public abstract class Hilt_FacetecActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Guards against a second injection; it is set before the injector call is made.
    */
   private boolean injected;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_FacetecActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Context availability is dispatched during onCreate, so injection happens before the
      // subclass's code that follows super.onCreate.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_FacetecActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // Default creation extras are attached only when the holder is invalid, so an already
         // valid holder keeps its extras.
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
    * Requires this object to be a FacetecActivity, because the cast to that type fails at runtime
    * otherwise.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         ((FacetecActivity_GeneratedInjector)this.generatedComponent()).injectFacetecActivity((FacetecActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.initSavedStateHandleHolder();
   }

   public final void onDestroy() {
      // super.onDestroy runs first; the holder is cleared afterwards, and only if onCreate bound
      // one.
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
