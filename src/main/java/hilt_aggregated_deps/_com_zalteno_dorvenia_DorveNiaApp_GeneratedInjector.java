package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * An aggregating Hilt aggregated_deps for Hilt.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.zalteno.dorvenia.DorveNiaApp_GeneratedInjector")
public class _com_zalteno_dorvenia_DorveNiaApp_GeneratedInjector {
}
