package com.zalteno.dorvenia.more

import android.content.Intent
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountActivity
import com.zalteno.dorvenia.ui.more.deleteMyAccount.VerifyDeleteAccountMfaActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    /** The password, the confirmation dialog's Delete button, then the passcode screen the app opens for its result. */
    private fun AppDriver.deleteWith(password: String): AppDriver {
        type("etDeleteMyAccountPassword", password).click("Delete My Account")
        return click("Delete").idle(3000)
    }

    @Test
    fun aMissingOrWrongPasswordOrPasscodeDeletesNothing() {
        val app = AppDriver().signIn()
        app.start(Intent(RuntimeEnvironment.getApplication(), DeleteMyAccountActivity::class.java))
        val deleting = app.controller!!
        app.type("etDeleteMyAccountPassword", " ").click("Delete My Account").sees("Please enter password")
        app.deleteWith("Aspen#2025").sees("The username or password you entered is incorrect.")
        app.click("OK")
        app.deleteWith("Aspen#2026").followTo(VerifyDeleteAccountMfaActivity::class.java)
        app.type("etVerifyLoginMFA", "000000").click("Submit").idle(2000).sees("The passcode you entered is incorrect.")
        app.click("OK")
        app.activity.onBackPressed()
        app.resultTo(deleting).sees("Delete My Account")
    }
}
