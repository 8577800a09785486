package com.zalteno.dorvenia.more

import android.content.Intent
import com.google.gson.Gson
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantSharedHistory
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantSharedHistoryModel
import com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ShareHistoryTest {
    @Test
    fun showsTheSharesTheMerchantShareSaved() {
        val app = AppDriver().signIn().openMore()
        app.click("Share History").followTo(QrCodeScanHistoryActivity::class.java).sees("No share history yet.")
        // Two shares, saved as the merchant share saves them (newest first, encrypted JSON).
        val at = Calendar.getInstance().apply { set(2026, 11, 15, 14, 30) }.timeInMillis
        val list = arrayListOf(
            MerchantSharedHistory("Larkfield Liquor", at, "FirstName,LastName,DateOfBirth"),
            MerchantSharedHistory("Aspen Rentals", at - 86_400_000L, "FirstName,VehicleRegistration"),
        )
        prefs().saveValueIntoPreference("merchant_shared_history",
            EncryptorUtil.encrypt(Gson().toJson(MerchantSharedHistoryModel(list)), "ENCRYPTION_KEY_PLACEHOLDER"))
        // Opened again from More (no extras).
        app.start(Intent(RuntimeEnvironment.getApplication(), QrCodeScanHistoryActivity::class.java)).sees(
            "Information shared with Larkfield Liquor on 12/15/2026 at ${SimpleDateFormat("hh:mm aaa").format(at)}",
            "First Name ,  Last Name ,  Date Of Birth",
            "First Name ,  Vehicle Registration",
        )
    }
}
