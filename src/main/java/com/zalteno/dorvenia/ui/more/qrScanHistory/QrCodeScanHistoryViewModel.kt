/*
 * Loads the merchant shared history saved in preferences, once, at construction. The stored string
 * is decrypted, parsed as JSON with Gson into MerchantSharedHistoryModel, and its list is
 * published through a read-only StateFlow. Nothing updates the flow afterwards, so it holds either
 * the empty default or the loaded list.
 */
package com.zalteno.dorvenia.ui.more.qrScanHistory

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class QrCodeScanHistoryViewModel @Inject constructor(
    myPreferences: MyPreferences
) : ViewModel() {

    /**
     * Starts empty, so collectors see an empty list when nothing is stored.
     */
    private val _sharedHistories = MutableStateFlow<List<MerchantSharedHistory>>(emptyList())
    val sharedHistories: StateFlow<List<MerchantSharedHistory>> = _sharedHistories.asStateFlow()

    init {
        // Show existing merchant history data:
        val existingMerchantShared = EncryptorUtil.decrypt(
            myPreferences.getValueFromPreference("merchant_shared_history", ""),
            "ENCRYPTION_KEY_PLACEHOLDER"
        )
        // Logs only the length, not the decrypted content.
        CommonUtils.showLog("Merchant Share", "Decrypted String length ${existingMerchantShared?.length}")
        // An empty decrypted string skips parsing, which leaves the empty default in place.
        if (existingMerchantShared!!.isNotEmpty()) {
            val sharedHistoryModel = Gson().fromJson(existingMerchantShared, MerchantSharedHistoryModel::class.java)
            // If Gson yields null, the flow keeps its empty default.
            sharedHistoryModel?.let {
                _sharedHistories.value = it.merchantSharedHistoryList
            }
        }
    }
}
