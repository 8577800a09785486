package com.zalteno.dorvenia.more

import android.content.Intent
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.notificationSettings.NotificationSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @Test
    fun readsAndSavesThePushEmailAndTextFlags() {
        val app = AppDriver().signIn().openMore()
        app.click("Notification Settings").followTo(NotificationSettingsActivity::class.java).idle(1000)
        assertEquals(listOf(true, true, true), listOf(app.isOn("Push Notification"), app.isOn("Email"), app.isOn("Text Message (SMS)")))
        app.click("Email").click("Text Message (SMS)").click("Save").idle(1000)
        assertTrue(app.activity.isFinishing)
        // Opened again, the screen shows what the server now holds.
        app.start(Intent(RuntimeEnvironment.getApplication(), NotificationSettingsActivity::class.java)).idle(1000)
        assertEquals(listOf(true, false, false), listOf(app.isOn("Push Notification"), app.isOn("Email"), app.isOn("Text Message (SMS)")))
    }
}
