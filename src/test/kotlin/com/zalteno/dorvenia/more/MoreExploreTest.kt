package com.zalteno.dorvenia.more

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreExploreTest {
    @Test
    fun explore() {
        val app = AppDriver()
        try {
            app.signIn().followTo(WalletActivity::class.java)
            app.click("More").followTo(ProfileActivity::class.java)
            app.idle(2000)
            println("== ON ${app.activity.javaClass.name}: ${app.texts()}")
        } finally {
            println("== FINAL ${app.activity.javaClass.name}: ${app.texts()}")
        }
    }
}
