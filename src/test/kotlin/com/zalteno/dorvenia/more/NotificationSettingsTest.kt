package com.zalteno.dorvenia.more

import android.content.Intent
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.notificationSettings.NotificationSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    /** The three switches; null while the screen's rows are not there yet. */
    private fun AppDriver.flags(): List<Boolean>? =
        runCatching { listOf(isOn("Push Notification"), isOn("Email"), isOn("Text Message (SMS)")) }.getOrNull()

    @Test
    fun readsAndSavesThePushEmailAndTextFlags() {
        val app = AppDriver().signIn().openMore()
        // The switches start off and take the server's flags when its answer comes; push is on in both answers here.
        app.click("Notification Settings").followTo(NotificationSettingsActivity::class.java).waitUntil { flags()?.first() == true }
        assertEquals(listOf(true, true, true), listOf(app.isOn("Push Notification"), app.isOn("Email"), app.isOn("Text Message (SMS)")))
        // A saved change closes the screen once the server has taken it.
        app.click("Email").click("Text Message (SMS)").click("Save").waitUntil { activity.isFinishing }
        assertTrue(app.activity.isFinishing)
        // Opened again, the screen shows what the server now holds.
        app.start(Intent(RuntimeEnvironment.getApplication(), NotificationSettingsActivity::class.java)).waitUntil { flags()?.first() == true }
        assertEquals(listOf(true, false, false), listOf(app.isOn("Push Notification"), app.isOn("Email"), app.isOn("Text Message (SMS)")))
    }
}
