package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * An aggregating Hilt aggregated_deps for Hilt.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.zalteno.dorvenia.ui.createAccount.CreateAccountRegisterMFAViewModel_HiltModules.BindsModule")
public class _com_zalteno_dorvenia_ui_createAccount_CreateAccountRegisterMFAViewModel_HiltModules_BindsModule {
}
