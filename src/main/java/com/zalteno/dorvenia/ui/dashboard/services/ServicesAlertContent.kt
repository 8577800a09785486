/*
 * ServicesScreenLazyColumn places ServicesScreenBody inside an AlertAwareColumn keyed by
 * "main_navigation". It forwards the list state, the highlighted card holder, two focus
 * requesters, the actions, the state and the service list to ServicesScreenBody. The highlight is
 * shared through a MutableState, so the caller keeps ownership of it.
 */
package com.zalteno.dorvenia.ui.dashboard.services

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.zalteno.dorvenia.model.AppService
import com.zalteno.dorvenia.ui.core.alert.AlertAwareColumn

/**
 * The services list below any active alert for the main navigation screens.
 */
@Composable
fun ServicesScreenLazyColumn(
    context: Context,
    listState: LazyListState,
    highlightedCardId: MutableState<String?>,
    serviceItems: FocusRequester,
    digitalId: FocusRequester,
    servicesActions: ServicesActions,
    servicesState: ServicesState,
    services: List<AppService>
) {
        // The "main_navigation" key is the only argument here, and ServicesScreenBody is supplied
        // as the trailing content lambda.
        AlertAwareColumn("main_navigation") {
            // Every value is passed on unchanged.
            ServicesScreenBody(
                context = context,
                listState = listState,
                highlightedCardId = highlightedCardId,
                serviceItems = serviceItems,
                digitalId = digitalId,
                servicesActions = servicesActions,
                servicesState = servicesState,
                services = services
            )
        }
}
