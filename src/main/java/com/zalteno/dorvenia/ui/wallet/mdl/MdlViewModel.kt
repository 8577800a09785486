/*
 * Holds two pieces of screen state as flows. One is a shortcut flag, loaded from and written back
 * to preferences under "useShortcut". The other is the last mdoc device response, kept only in
 * memory and starting as null.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.lifecycle.ViewModel
import com.android.identity.mdoc.response.DeviceResponseParser.DeviceResponse
import com.zalteno.dorvenia.data.preferences.MyPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MdlViewModel @Inject constructor(
    private val preferences: MyPreferences
) : ViewModel() {

    /**
     * Read once at construction, and false when nothing has been stored yet.
     */
    private var _hasUsedShort: MutableStateFlow<Boolean> = MutableStateFlow(preferences.getValueFromPreference("useShortcut", false))
    val hasUsedShort: StateFlow<Boolean> = _hasUsedShort

    private var _mdlResponse: MutableStateFlow<DeviceResponse?> = MutableStateFlow(null)
    val mdlResponse: StateFlow<DeviceResponse?> = _mdlResponse

    fun updateMdlResponse(response: DeviceResponse?) {
        _mdlResponse.value = response
    }

    fun updateShortcut(hasUsedShort: Boolean) {
        _hasUsedShort.value = hasUsedShort
        // Writing through to preferences means the next view model instance starts with this
        // value.
        preferences.saveValueIntoPreference("useShortcut", hasUsedShort)
    }

}
