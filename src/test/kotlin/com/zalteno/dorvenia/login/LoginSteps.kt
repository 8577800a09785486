package com.zalteno.dorvenia.login

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.keepFirebaseSessionsQuiet
import com.zalteno.dorvenia.signInFlowStarted
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import dorvenia.backend.Server
import org.robolectric.Shadows.shadowOf

/** The launcher's start with a deep link (a VIEW intent to the splash). */
fun linkIntent(link: String): Intent = AppDriver.launcherIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))

/**
 * From the app's start (or [intent]) to the sign-in form: login screen → "Sign in", camera question denied; ends once
 * the page has its sign-in flow from the server.
 */
fun AppDriver.toSignInForm(intent: Intent = AppDriver.launcherIntent()): AppDriver {
    keepFirebaseSessionsQuiet()
    launch(intent).followTo(LoginActivity::class.java)
    click("Sign in").followTo(LoginPageActivity::class.java)
    if ("Deny" in texts()) click("Deny")
    return waitUntil { signInFlowStarted() }
}

/**
 * Types [user] and [password] on the sign-in form and presses "Sign In"; lets the app run until it has answered (the
 * passcode screen with its devices, an error, or another screen started).
 */
fun AppDriver.submitPassword(user: String, password: String): AppDriver {
    waitUntil { signInFlowStarted() }
    return type("Username", user).type("Password", password).click("Sign In").waitUntil { answered() }
}

/** Types [code] on the passcode screen and presses "Submit"; lets the app run until it has answered. */
fun AppDriver.submitCode(code: String): AppDriver = type("Passcode", code).click("Submit").waitUntil { answered() }

/**
 * The app has answered what it was asked: it shows a loading indicator while a request is out (the sign-in form in
 * place of its button, the passcode screen in place of "Submit" and over the page), so none is on screen, or it has
 * started another screen.
 */
private fun AppDriver.answered(): Boolean =
    shadowOf(activity).peekNextStartedActivity() != null ||
        composeNodes().none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }

/** The passcode the stand-in last sent to [user]. */
fun code(user: String): String = Server.lastCode(user) ?: error("no passcode sent to $user")
