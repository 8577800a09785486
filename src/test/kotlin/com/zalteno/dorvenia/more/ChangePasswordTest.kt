/*
 * Checks Change Password from More. A change succeeds and can be reversed with the new password,
 * the form rejects bad input itself, and the server refuses a wrong current password. change()
 * types the three fields and clicks; each answer comes later, so every call is followed by waitFor
 * on the expected text.
 */
package com.zalteno.dorvenia.more

import android.content.Intent
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    /** Fills the form and sends it; the answer (the form's own check or the backend's reply) comes later: wait for it. */
    private fun AppDriver.change(current: String, new: String, confirm: String = new): AppDriver {
        // The three fields are filled in order; confirm defaults to the new password, so a
        // mismatch has to be asked for explicitly.
        type("etChangePasswordOld", current)
        type("etChangePasswordNew", new)
        type("tetChangePasswordConfirmNew", confirm)
        return click("Change Password")
    }

    /** Change Password as the More tab opens it (no extras). */
    private fun AppDriver.openChangePassword() =
        start(Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity::class.java))

    @Test
    fun changesThePasswordAndBack() {
        val app = AppDriver().signIn("bob.smith", "Granite#2026").openMore()
        app.click("Change Password").followTo(ChangePasswordActivity::class.java)
        // A success shows this dialog, and OK then closes the screen.
        app.change("Granite#2026", "Birch#2027x").waitFor("Your password has been changed.").sees("Your password has been changed.")
        app.click("OK")
        assertTrue(app.activity.isFinishing)
        // The next change needs the new password.
        app.openChangePassword().change("Birch#2027x", "Granite#2026").waitFor("Your password has been changed.").sees("Your password has been changed.")
    }

    @Test
    fun theRulesAndTheServersRefusalShow() {
        // Opened directly, as the More tab opens it, without first passing through More.
        val app = AppDriver().signIn("bob.smith", "Granite#2026").openChangePassword()
        // An empty old password is caught by the form.
        app.change("", "Birch#2027x").waitFor("Enter old password").sees("Enter old password")
        // This new password fails the form's own password check.
        app.change("Granite#2026", "birch2027").waitFor("Please enter a valid password").sees("Please enter a valid password")
        // A confirmation that differs by one character is caught before anything is sent.
        app.change("Granite#2026", "Birch#2027x", "Birch#2027y").waitFor("Passwords do not match").sees("Passwords do not match")
        // Only this case reaches the server, which refuses the current password.
        app.change("Wrong#2026x", "Birch#2027x").waitFor("Your current password is incorrect.").sees("Your current password is incorrect.")
        app.click("OK")
        // Unlike a success, OK after the refusal leaves the screen open for another try.
        assertTrue(!app.activity.isFinishing)
    }
}
