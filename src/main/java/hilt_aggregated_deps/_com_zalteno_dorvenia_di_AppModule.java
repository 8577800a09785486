package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * An aggregating Hilt aggregated_deps for Hilt.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.zalteno.dorvenia.di.AppModule")
public class _com_zalteno_dorvenia_di_AppModule {
}
