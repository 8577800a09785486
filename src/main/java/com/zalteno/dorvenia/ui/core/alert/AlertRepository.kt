/*
 * Holds one app-wide alert in a StateFlow that composables collect, and the latest save wins.
 */
package com.zalteno.dorvenia.ui.core.alert

import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.SystemAlertItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object AlertRepository {

    private val _activeAlert = MutableStateFlow<SystemAlertItem?>(null)
    val activeAlert: StateFlow<SystemAlertItem?> = _activeAlert.asStateFlow()

    fun saveAlert(alert: SystemAlertItem?) {
        CommonUtils.showLog("===AlertRepository", "Saving alert: $alert")
        // Null clears the alert, and StateFlow emits nothing when the new value equals the current
        // one.
        _activeAlert.value = alert
    }

}
