package com.zalteno.dorvenia.more

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.more.ReportErrorActivity
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportErrorTest {
    @Test
    fun reportsAnErrorFromTheLicenceMenu() {
        val app = AppDriver().signIn()
        app.click("Driver License").followTo(DriverLicenseActivity::class.java).idle(1000)
        shadowOf(app.activity).clickMenuItem(R.id.menuReportErrors)
        app.followTo(ReportErrorActivity::class.java).sees("alice.doe", "alice.doe@mail.example")
        app.click("Submit report error").sees("Please enter issue")
        app.type("etErrorMessage", "My licence shows the old address.").click("Submit report error").idle(1500)
        app.sees("Thank you. Your report has been sent.").click("OK")
        assertTrue(app.activity.isFinishing)
    }
}
