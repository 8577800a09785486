package com.zalteno.dorvenia.login

import android.content.Intent
import android.net.Uri
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.keepFirebaseSessionsQuiet
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import dorvenia.backend.Server
import org.junit.Assert.assertTrue

/** The launcher's start with a deep link (a VIEW intent to the splash). */
fun linkIntent(link: String): Intent = AppDriver.launcherIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))

/** From the app's start (or [intent]) to the sign-in form: login screen → "Sign in", camera question denied. */
fun AppDriver.toSignInForm(intent: Intent = AppDriver.launcherIntent()): AppDriver {
    keepFirebaseSessionsQuiet()
    launch(intent).followTo(LoginActivity::class.java)
    click("Sign in").followTo(LoginPageActivity::class.java)
    if ("Deny" in texts()) click("Deny")
    return this
}

/** Types [user] and [password] on the sign-in form and presses "Sign In". */
fun AppDriver.submitPassword(user: String, password: String): AppDriver =
    type("Username", user).type("Password", password).click("Sign In").idle(1000)

/** Types [code] on the passcode screen and presses "Submit". */
fun AppDriver.submitCode(code: String): AppDriver = type("Passcode", code).click("Submit").idle(1000)

fun AppDriver.sees(vararg text: String): AppDriver {
    val seen = texts()
    text.forEach { t -> assertTrue("'$t' not in $seen", seen.any { it.contains(t) }) }
    return this
}

/** The passcode the stand-in last sent to [user]. */
fun code(user: String): String = Server.lastCode(user) ?: error("no passcode sent to $user")
