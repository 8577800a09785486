package com.zalteno.dorvenia.dashboard

import android.content.Intent
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.dashboard.RenewServiceWebActivity
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity
import com.zalteno.dorvenia.ui.dashboard.search.SearchActivity
import com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** D1: the dashboard opens the tab its caller's fromScreen names (wallet by default); the bottom bar switches tabs. */
@RunWith(RobolectricTestRunner::class)
class DashboardRouterTest {
    private fun AppDriver.route(vararg extras: Pair<String, String>): Intent? {
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return start(intent).started()
    }

    @Test
    fun fromScreenPicksTheTabAndTheBarSwitches() {
        val app = AppDriver().signIn("grace.hill", "Summit#2026")
        assertEquals(WalletActivity::class.java.name, app.route()?.component?.className)
        assertEquals(ProfileActivity::class.java.name, app.route("fromScreen" to "main_more")?.component?.className)
        val favourites = app.route("fromScreen" to "main_favorites")!!
        assertEquals(SearchActivity::class.java.name, favourites.component?.className)
        assertEquals(2, favourites.getIntExtra("INITIAL_SEARCH_TAB", -1))
        assertEquals(ServicesActivity::class.java.name,
            app.route("fromScreen" to "push_notification", "type" to "2")?.component?.className)
        // A licence-renewal arrival opens Services, which goes on to the renewal page by itself.
        app.start(app.route("fromScreen" to "licenseRenewal")!!).followTo(RenewServiceWebActivity::class.java)
        // The bottom bar: from the Search tab to Services and back to the wallet.
        app.start(app.route("fromScreen" to "main_search")!!).idle(500).openServices()
        app.click("Wallet").followTo(WalletActivity::class.java)
    }
}
