package com.zalteno.dorvenia

import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import com.zalteno.dorvenia.ui.login.LoginPageFragment
import android.os.Looper
import dorvenia.backend.Server
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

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
 * which opens the wallet. Ends on the screen after the dashboard (the wallet for a finished account), given two seconds
 * to load. Launches the app first if nothing is running yet. A camera not allowed yet: its dialog is denied.
 */
fun AppDriver.signIn(user: String = "alice.doe", password: String = "Aspen#2026"): AppDriver {
    keepFirebaseSessionsQuiet()
    if (controller == null) launch()
    // The user touches the screen (AppDriver's clicks don't go through Activity.onUserInteraction, which keeps the
    // app's 15-minute idle clock).
    activity.onUserInteraction()
    if (activity.javaClass != LoginPageActivity::class.java) {
        followTo(LoginActivity::class.java)
        click("Sign in").followTo(LoginPageActivity::class.java)
    }
    // The page asks for the camera first; the sign-in form is below that dialog.
    if ("Deny" in texts()) click("Deny")
    waitUntil { signInFlowStarted() }
    // The passcode screen shows a loading indicator in place of "Submit" until the user's passcode devices come back.
    type("Username", user).type("Password", password).click("Sign In").waitFor("Submit")
    val code = Server.lastCode(user) ?: error("no passcode sent to $user: ${texts()}")
    type("Passcode", code).click("Submit")
    followTo(DashboardActivity::class.java)
    follow()
    return idle(2000)
}

/**
 * The sign-in page has the sign-in flow it asks the server for as it opens: the form sends the flow's id with the
 * password, and one sent before the answer is in ("") is refused as an expired session. A user takes longer to type
 * than a busy machine takes to answer; a test may not.
 */
fun AppDriver.signInFlowStarted(): Boolean =
    (activity as? LoginPageActivity)?.supportFragmentManager?.fragments
        ?.filterIsInstance<LoginPageFragment>()?.any { it.flowId.isNotEmpty() } == true

/** Lets the app run until [text] is on screen (network replies take their time on a busy machine). */
fun AppDriver.waitFor(text: String, timeoutMillis: Long = 15_000): AppDriver = waitUntil(timeoutMillis) { text in texts() }

/** Each of [text] is on screen (part of a text), once the app has had the time to show it. */
fun AppDriver.sees(vararg text: String): AppDriver {
    waitUntil { texts().let { seen -> text.all { t -> seen.any { t in it } } } }
    val seen = texts()
    text.forEach { t -> assertTrue("'$t' not in $seen", seen.any { t in it }) }
    return this
}

/** Lets the app run until [done] holds or [timeoutMillis] have passed (the caller's assertion then tells which). */
fun AppDriver.waitUntil(timeoutMillis: Long = 15_000, done: AppDriver.() -> Boolean): AppDriver {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done() && System.currentTimeMillis() < end) idle(200)
    return this
}

/**
 * Clicks [label] on a screen that then finishes itself while an endless animation (a loading overlay) still runs on
 * it, and follows to the activity it starts. Android destroys a finished activity, which ends its animations;
 * Robolectric keeps it alive, and its frames would keep AppDriver.idle from ever returning. So frames are held while
 * the click is handled, the finished activity is destroyed, and then the next one is started. Returns its class name
 * (null: none within the time).
 */
fun AppDriver.clickAndFollowFinished(label: String, timeoutMillis: Long = 20_000): String? {
    val end = System.currentTimeMillis() + timeoutMillis
    var next: android.content.Intent? = null
    ShadowChoreographer.setPaused(true)
    try {
        click(label)
        while (next == null && System.currentTimeMillis() < end) {
            // Held frames come one at a time as the clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
            next = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
        }
        if (activity.isFinishing) controller!!.pause().stop().destroy()
    } finally {
        ShadowChoreographer.setPaused(false)
        // The frame asked for while frames were held comes once the clock passes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    return next?.let { start(it); it.component!!.className }
}

/** The app's own preferences (the file the Hilt module gives MyPreferences). */
fun prefs() = MyPreferences(RuntimeEnvironment.getApplication(), "com.zalteno.dorvenia")
