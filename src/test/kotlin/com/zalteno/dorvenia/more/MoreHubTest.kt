package com.zalteno.dorvenia.more

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreHubTest {
    @Test
    fun signedInUserSeesTheItemsAndOpensThem() {
        val app = AppDriver().signIn().openMore()
        app.sees("Change Password", "Manage Payment Options", "Notification Settings", "Share History", "Log Out", "Delete My Account")
        app.click("Change Password")
        assertEquals(ChangePasswordActivity::class.java.name, app.started()?.component?.className)
        app.click("FAQs")
        println("== FAQ " + app.started())
        app.click("Privacy Policy")
        println("== PRIV " + app.started())
    }

    @Test
    fun guestGetsTheLoggedOutDialogInsteadOfAnItem() {
        val app = AppDriver().launchToLogin()
        app.click("Skip for now").follow()
        app.idle(1000)
        println("== GUEST ON ${app.activity.javaClass.name}: ${app.texts()}")
        app.followTo(com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity::class.java).openMore()
        println("== GUEST MORE ${app.texts()}")
        app.click("Change Password")
        println("== GUEST CLICK ${app.texts()}")
        assertNull(app.started())
    }
}
