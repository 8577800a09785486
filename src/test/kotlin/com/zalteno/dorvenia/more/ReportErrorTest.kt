/*
 * Opens the report screen as a signed-in user with no extras, as the licence screens' menu does,
 * and checks that it shows the account's username and e-mail. An empty Submit must be refused with
 * a prompt. A filled-in report gets a thank-you dialog whose OK finishes the activity.
 */
package com.zalteno.dorvenia.more

import com.zalteno.dorvenia.AppDriver
import android.content.Intent
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.ui.more.ReportErrorActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReportErrorTest {
    @Test
    fun reportsAnErrorAndRefusesAnEmptyOne() {
        // As the licence screens' "Report Errors" menu item opens it (no extras).
        val app = AppDriver().signIn().start(Intent(RuntimeEnvironment.getApplication(), ReportErrorActivity::class.java))
        app.sees("alice.doe", "alice.doe@mail.example")
        app.click("Submit").sees("Please enter issue")
        // The field is addressed as etErrorMessage, not by a visible label; waitFor holds until
        // the backend's reply shows the dialog.
        app.type("etErrorMessage", "My licence shows the old address.").click("Submit").waitFor("Thank you. Your report has been sent.")
        app.sees("Thank you. Your report has been sent.").click("OK")
        assertTrue(app.activity.isFinishing)
    }
}
