/*
 * Acts as one activity result callback for WalletActivity and picks the handler by classId. Case 0
 * expects a barcode ScanIntentResult and goes to onScanResult. Cases 1 to 4 and any other classId
 * expect an ActivityResult, with the other classIds going to onActivityResult5.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.journeyapps.barcodescanner.ScanIntentResult

internal class WalletActivityLambda3(private val activity: WalletActivity, private val classId: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(p0: Any) = when(classId) {
        0 -> activity.onScanResult(p0 as ScanIntentResult)
        1 -> activity.onActivityResult1(p0 as ActivityResult)
        2 -> activity.onActivityResult2(p0 as ActivityResult)
        3 -> activity.onActivityResult3(p0 as ActivityResult)
        4 -> activity.onActivityResult4(p0 as ActivityResult)
        else -> activity.onActivityResult5(p0 as ActivityResult)
    }
}
