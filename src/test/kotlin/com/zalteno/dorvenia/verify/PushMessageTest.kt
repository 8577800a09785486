/*
 * Tests that feed Firebase-style intents straight into the messaging service and check what it
 * posts through the shadowed NotificationManager, what it stores for a new token, and where
 * tapping a notification leads. push builds a RECEIVE intent with a fresh message id and a sender,
 * then adds every data pair as an extra. notifications reads what has been posted, text renders
 * each notification as one comparable string, and tap replays the content intent in a new
 * AppDriver. JUnit makes a new instance for each test, so the lazy service is built once per test
 * unless a test builds its own.
 */
package com.zalteno.dorvenia.verify

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.fcm.MySocFireBaseMessagingService
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.dashboard.NotificationsFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity
import dorvenia.backend.Server
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** H1/H2: push messages reach the app's messaging service as Firebase hands them over, and its push token. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the sign-in first: a screen left animating by a notification test stalls Compose for later tests
class PushMessageTest {
    /**
     * Read on each use, so every test sees the application Robolectric set up for that test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Built and created on the first push, inside the running test's environment.
     */
    private val service by lazy { Robolectric.buildService(MySocFireBaseMessagingService::class.java).create().get() }

    /** Google's push service delivers a data message: Firebase's RECEIVE intent, handed to the service. */
    private fun push(vararg data: Pair<String, String>, to: MySocFireBaseMessagingService = service) = to.handleIntent(
        Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", java.util.UUID.randomUUID().toString()).putExtra("from", "4242")
            .apply { data.forEach { putExtra(it.first, it.second) } }
    )

    /**
     * Lists every notification still posted, so single() below fails unless exactly one was shown.
     */
    private fun notifications(): List<Notification> =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Title, text and badge number in one string, e.g. "dorveNia News", "Offices close early on
     * Friday" and 2 give "dorveNia News: Offices close early on Friday (2)".
     */
    private fun Notification.text() = "${shadowOf(this).contentTitle}: ${shadowOf(this).contentText} ($number)"

    /** The user taps the notification. */
    private fun Notification.tap() = AppDriver().start(shadowOf(contentIntent).savedIntent)

    @Test
    fun aNewsMessageShowsANotificationThatOpensNotifications() {
        // Type "1" gives the news title, and badge "2" becomes the notification's number.
        push("url" to "https://portal.example/news", "message" to "Offices close early on Friday", "badge" to "2", "type" to "1")
        val shown = notifications().single()
        assertEquals("dorveNia News: Offices close early on Friday (2)", shown.text())
        val app = shown.tap().followTo(DashboardActivity::class.java)
        // Tapping must land on the dashboard with the notifications inbox among its fragments.
        assertTrue((app.activity as FragmentActivity).supportFragmentManager.fragments.any { it is NotificationsFragment })
        // The inbox (its toolbar and list) comes first; the bottom bar lies below it on screen.
        val (bar, inbox) = listOf(R.id.bottom_navigation_dashboard_id, R.id.frame_dashboard_content_id).map { app.activity.findViewById<View>(it)!! }
        // getLocationOnScreen fills [x, y], so index 1 is the view's top edge.
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        // The height check keeps a zero-height inbox from passing the test trivially.
        assertTrue("bar at ${top(bar)}, inbox at ${top(inbox)}+${inbox.height}", inbox.height > 0 && top(bar) >= top(inbox) + inbox.height)
    }

    @Test
    fun aReminderOpensServicesAndAMessageWithoutUrlOrTextShowsNothing() {
        // One message lacks the url and the other lacks the text, so neither may post anything.
        push("message" to "No link here", "badge" to "1", "type" to "2")
        push("url" to "https://portal.example/renew", "badge" to "1", "type" to "2")
        assertEquals(0, notifications().size)
        // With both present, type "2" gives the reminder title.
        push("url" to "https://portal.example/renew", "message" to "Your registration expires soon", "badge" to "3", "type" to "2")
        val shown = notifications().single()
        assertEquals("Service Reminder: Your registration expires soon (3)", shown.text())
        shown.tap().followTo(ServicesActivity::class.java)
    }

    @Test
    fun aMessageWithoutABadgeIsShown() {
        // No badge key: the number stays 0.
        push("url" to "https://portal.example/news", "message" to "Offices close early on Friday", "type" to "1")
        assertEquals("dorveNia News: Offices close early on Friday (0)", notifications().single().text())
    }

    @Test
    fun aMessageAfterTheServiceRestartedKeepsTheEarlierNotification() {
        push("url" to "https://portal.example/news", "message" to "Offices close early on Friday", "badge" to "1", "type" to "1")
        // Firebase stops the service once a message is handled; the next one, a minute later, meets a new service.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        // The second message goes to a freshly created service, one minute later.
        push("url" to "https://portal.example/renew", "message" to "Your registration expires soon", "badge" to "1", "type" to "2",
            to = Robolectric.buildService(MySocFireBaseMessagingService::class.java).create().get())
        // Both notifications must still be posted, so the second one does not replace the first.
        // Sorting removes the posting order, and "Service…" sorts before "dorveNia…" because 'S'
        // comes before lowercase 'd'.
        assertEquals(listOf("Service Reminder: Your registration expires soon (1)", "dorveNia News: Offices close early on Friday (1)"),
            notifications().map { it.text() }.sorted())
    }

    @Test
    fun aNewPushTokenIsStoredAndRegisteredAtSignIn() {
        // A token refresh arrives as a NEW_TOKEN intent carrying the token extra.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-4711"))
        // The empty default makes a missing stored token fail the comparison.
        assertEquals("fcm-token-4711", MyPreferences(context, context.packageName).getValueFromPreference("push_token", ""))
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA) // allowed earlier; sign-in asks for it
        AppDriver().signIn("alice.doe", "Aspen#2026")
        assertEquals("fcm-token-4711", Server.pushToken("alice.doe"))
    }
}
