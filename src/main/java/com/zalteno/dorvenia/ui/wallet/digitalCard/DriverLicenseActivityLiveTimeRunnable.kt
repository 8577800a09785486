/*
 * Writes the current time into a TextView and then reposts itself on the activity's handler, so a
 * single post starts a tick about once a second.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Refreshes the live timestamp once a second
class DriverLicenseActivityLiveTimeRunnable(private val tvLiveTimestamp: TextView, private val activity: DriverLicenseActivity) : Runnable {
    override fun run() {
        val currentDateTime = Date()
        val currentDateFormat =
            SimpleDateFormat("EEE MMM d hh:mm:ss a", Locale.ENGLISH)
        tvLiveTimestamp.text = currentDateFormat.format(currentDateTime)
        // If handler is null, no further tick is queued and the updates stop here.
        activity.handler?.postDelayed(this, 1000)
    }
}
