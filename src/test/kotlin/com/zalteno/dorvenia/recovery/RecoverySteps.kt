package com.zalteno.dorvenia.recovery

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.keepFirebaseSessionsQuiet
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity

/** From the app's start to the sign-in page, then its "Forgot ..." link [link], to the screen it opens ([cls]). */
fun AppDriver.openForgot(link: String, cls: Class<*>): AppDriver {
    keepFirebaseSessionsQuiet()
    launch().followTo(LoginActivity::class.java).click("Sign in").followTo(LoginPageActivity::class.java)
    if ("Deny" in texts()) click("Deny")
    return click(link).followTo(cls).idle(500)
}
