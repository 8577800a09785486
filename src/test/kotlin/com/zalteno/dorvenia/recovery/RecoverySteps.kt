package com.zalteno.dorvenia.recovery

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.keepFirebaseSessionsQuiet
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import org.junit.Assert.assertTrue

/** From the app's start to the sign-in page, then its "Forgot ..." link [link], to the screen it opens ([cls]). */
fun AppDriver.openForgot(link: String, cls: Class<*>): AppDriver {
    keepFirebaseSessionsQuiet()
    launch().followTo(LoginActivity::class.java).click("Sign in").followTo(LoginPageActivity::class.java)
    if ("Deny" in texts()) click("Deny")
    return click(link).followTo(cls).idle(500)
}

/** Each of [text] is on screen (part of a text), once the app has had the time to show it. */
fun AppDriver.sees(vararg text: String): AppDriver {
    waitUntil { texts().let { seen -> text.all { t -> seen.any { t in it } } } }
    val seen = texts()
    text.forEach { t -> assertTrue("'$t' not in $seen", seen.any { t in it }) }
    return this
}
