package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * An aggregating Hilt aggregated_deps for Hilt.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.zalteno.dorvenia.ui.ReceiveFileActivity_GeneratedInjector")
public class _com_zalteno_dorvenia_ui_ReceiveFileActivity_GeneratedInjector {
}
