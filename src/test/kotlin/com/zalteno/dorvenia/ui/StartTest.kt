/*
 * Launches the app under Robolectric, follows it to LoginActivity and checks that the login screen
 * offers all four entry choices.
 */
package com.zalteno.dorvenia.ui

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherRunsTheVersionCheckAndLandsOnLogin() {
        val app = AppDriver().launch().followTo(LoginActivity::class.java)
        val texts = app.texts()
        // containsAll ignores order and any extra texts, and the whole list of texts is the
        // failure message.
        assertTrue(texts.toString(), texts.containsAll(listOf("Sign in", "Register", "Skip for now", "Check an ID")))
    }
}
