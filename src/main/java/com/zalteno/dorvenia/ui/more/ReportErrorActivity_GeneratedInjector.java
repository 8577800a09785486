/*
 * Hilt entry point installed in the activity component; Hilt_ReportErrorActivity casts its
 * component to this type and calls injectReportErrorActivity to fill the activity's fields.
 */
package com.zalteno.dorvenia.ui.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportErrorActivity_GeneratedInjector {
  void injectReportErrorActivity(ReportErrorActivity reportErrorActivity);
}
