/*
 * Entry point installed in the fragment-scoped Hilt component. Casting the component to this
 * interface and calling its method injects a NotificationsFragment's fields.
 */
package com.zalteno.dorvenia.ui.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment unsafeCastedContext);
}
