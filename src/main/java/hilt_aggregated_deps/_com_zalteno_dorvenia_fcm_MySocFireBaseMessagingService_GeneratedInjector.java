package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * An aggregating Hilt aggregated_deps for Hilt.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.zalteno.dorvenia.fcm.MySocFireBaseMessagingService_GeneratedInjector")
public class _com_zalteno_dorvenia_fcm_MySocFireBaseMessagingService_GeneratedInjector {
}
