package com.zalteno.dorvenia.ui.dashboard.services

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.zalteno.dorvenia.model.AppService
import com.zalteno.dorvenia.ui.core.alert.AlertAwareColumn

/**
 * Holds the screen's state and focus requesters so that this object can stand in for a BoxScope
 * content lambda.
 */
class ServicesAlertContent(
    private val context: Context,
    private val listState: LazyListState,
    private val highlightedCardId: MutableState<String?>,
    private val serviceItems: FocusRequester,
    private val digitalId: FocusRequester,
    private val servicesActions: ServicesActions,
    private val servicesState: ServicesState,
    private val services: List<AppService>
) : @Composable BoxScope.() -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        AlertAwareColumn("main_navigation") {
            // Every constructor value is passed on unchanged. The BoxScope receiver is not used
            // here.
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
}
