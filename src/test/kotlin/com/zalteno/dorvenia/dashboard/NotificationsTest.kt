package com.zalteno.dorvenia.dashboard

import android.content.Intent
import android.view.View
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import dorvenia.backend.Server
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** D10: the dashboard's notifications tab (fromScreen main_notification): list, open, delete one, clear all. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class NotificationsTest {
    @Test
    fun userReadsOpensDeletesAndClearsNotifications() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026")
        app.start(Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("fromScreen", "main_notification"))
        // The push token is registered before the list is fetched, so it is in once the list is on screen.
        app.waitToSee("dorveNia News", "DMV offices are closed on November 26 and 27.", "You can now keep your vehicle titles in the wallet.")
            .sees("dorveNia News", "DMV offices are closed on November 26 and 27.", "You can now keep your vehicle titles in the wallet.")
        assertNotNull("the push token was registered again", Server.pushToken("alice.doe"))
        // News opens its web link; a service reminder opens the dashboard's services.
        app.click("https://webformsv2.prod.dorvenia.gov/holiday-hours")
        assertEquals("https://webformsv2.prod.dorvenia.gov/holiday-hours", shadowOf(app.activity).nextStartedActivity.dataString)
        app.click("Online registration renewal is back after scheduled maintenance.")
        assertEquals("push_notification", shadowOf(app.activity).nextStartedActivity.getStringExtra("fromScreen"))
        // An in-app link (inApp:wallet) opens the wallet tab through DeepLinkCoordinator.
        app.click("inApp:wallet")
        assertEquals(WalletActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component?.className)
        // The last one's close button deletes it.
        // The delete's reply removes the row and shows the message together; so does clear all's with the empty page.
        app.click("Notification close").waitToSee("The notification has been cleared.")
            .sees("The notification has been cleared.").seesNo("You can now keep")
        // With notices listed the toolbar offers "Clear all"; it clears them at the backend too, and is then gone.
        assertTrue(app.offersClearAll())
        app.click("Clear all").waitToSee("No notifications yet").sees("No notifications yet").seesNo("DMV offices are closed")
        assertFalse(app.offersClearAll())
        app.start(Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("fromScreen", "main_notification"))
        app.waitToSee("No notifications yet").idle(1000).sees("No notifications yet")
        assertFalse(app.offersClearAll())
    }

    @After
    fun republish() = Server.publish("getAdminNotifications.json", null)

    @Test
    fun withNoNoticesAtTheBackendTheEmptyPageShows() {
        val app = AppDriver().signIn("bob.smith", "Granite#2026")
        val tab = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("fromScreen", "main_notification")
        val none = """{"http_status":200,"message":"Success","page_count":"1","notifications":[]}"""
        Server.publish("getAdminNotifications.json", none)
        app.start(tab).waitToSee("No notifications yet").sees("No notifications yet")
        // Notices once shown come back from the cache on the next open, until the backend says there are none.
        Server.publish("getAdminNotifications.json", null)
        app.start(tab).waitToSee("DMV offices are closed on November 26 and 27.")
        Server.publish("getAdminNotifications.json", none)
        app.start(tab).waitToSee("No notifications yet").idle(1000).sees("No notifications yet").seesNo("DMV offices are closed")
    }

    private fun AppDriver.offersClearAll() = ArrayList<View>().also {
        activity.window.decorView.findViewsWithText(it, "Clear all", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.any { it.isShown }
}
