/*
 * Hilt activity-component entry point; the component implements
 * injectCreateAccountReviewInfoActivity, and casting the component to this interface is how that
 * activity's fields get filled.
 */
package com.zalteno.dorvenia.ui.createAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateAccountReviewInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateAccountReviewInfoActivity_GeneratedInjector {
  void injectCreateAccountReviewInfoActivity(
      CreateAccountReviewInfoActivity createAccountReviewInfoActivity);
}
