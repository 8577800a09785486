package com.zalteno.dorvenia

import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import dorvenia.backend.Server

/**
 * Robolectric's bindService hands Firebase Sessions no binder for its SessionLifecycleService, so the sessions
 * client throws on a background thread a few seconds in, and Crashlytics (finding no platform crash handler, as a
 * device has) ends the JVM. That one host gap is logged; every other background crash still goes to Crashlytics.
 * Call it after AppDriver() (which sets Firebase up) and before launch(); signIn calls it.
 */
fun AppDriver.keepFirebaseSessionsQuiet(): AppDriver {
    val crashlytics = Thread.getDefaultUncaughtExceptionHandler()
    if (crashlytics is SessionsGapHandler) return this
    Thread.setDefaultUncaughtExceptionHandler(SessionsGapHandler(crashlytics))
    return this
}

private class SessionsGapHandler(val next: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (e.stackTrace.any { it.className.startsWith("com.google.firebase.sessions.") }) {
            System.err.println("[host] Firebase Sessions without its bound service: $e")
        } else {
            // As on a device, the app dies of it (Crashlytics ends the JVM); say why first.
            System.err.println("[host] app crashed on thread ${t.name}:")
            e.printStackTrace()
            next?.uncaughtException(t, e)
        }
    }
}

/**
 * Signs [user] in with [password] from the app's start (or from wherever the app is, if it is on the login screen):
 * login screen "Sign in" → username/password → "Sign In" → the passcode the backend "sent" → "Submit" → the dashboard,
 * which opens the wallet. Ends on the screen after the dashboard (the wallet for a finished account).
 * Launches the app first if nothing is running yet.
 */
fun AppDriver.signIn(user: String, password: String): AppDriver {
    keepFirebaseSessionsQuiet()
    if (controller == null) launch()
    if (activity.javaClass != LoginPageActivity::class.java) {
        followTo(LoginActivity::class.java)
        click("Sign in").followTo(LoginPageActivity::class.java)
    }
    // The page asks for the camera first; the sign-in form is below that dialog.
    if ("Deny" in texts()) click("Deny")
    type("Username", user).type("Password", password).click("Sign In").idle(1000)
    val code = Server.lastCode(user) ?: error("no passcode sent to $user: ${texts()}")
    type("Passcode", code).click("Submit")
    followTo(DashboardActivity::class.java)
    follow()
    return this
}
