package com.zalteno.dorvenia.more

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import dorvenia.backend.Server
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher's start, to the login screen. */
fun AppDriver.launchToLogin(): AppDriver {
    firebaseSessionsBind()
    return launch().followTo(LoginActivity::class.java).idle(1000)
}

/** Signs in from the app's start through the login screen and the passcode screen, to the wallet. */
fun AppDriver.signIn(username: String = "alice.doe", password: String = "Aspen#2026"): AppDriver {
    launchToLogin()
    click("Sign in").followTo(LoginPageActivity::class.java).idle(1000)
    type("login_textfield_username", username)
    type("login_textfield_password", password)
    click("login_button_sign_in").idle(3000)
    type("passcode_textfield", Server.lastCode(username))
    click("submit_passcode_button")
    return followTo(WalletActivity::class.java)
}

/**
 * Firebase Sessions (started with Firebase) binds to its SessionLifecycleService; Robolectric hands a bind to an
 * unregistered service a null binder, on which the client's Messenger throws and Crashlytics ends the JVM. Here the
 * bind reaches the library's own service, as on a device.
 */
fun firebaseSessionsBind() {
    val app = RuntimeEnvironment.getApplication()
    val service = org.robolectric.Robolectric.buildService(com.google.firebase.sessions.SessionLifecycleService::class.java).create().get()
    val name = android.content.ComponentName(app, com.google.firebase.sessions.SessionLifecycleService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(Intent(app, service.javaClass)))
}

/** The More tab of the bottom bar. */
fun AppDriver.openMore(): AppDriver = click("More").followTo(ProfileActivity::class.java).idle(500)

/** The app's own preferences (the file MyPreferences is given by the Hilt module). */
fun prefs() = MyPreferences(RuntimeEnvironment.getApplication(), "com.zalteno.dorvenia")

fun AppDriver.sees(vararg text: String): AppDriver {
    val seen = texts()
    text.forEach { assertTrue("'$it' not in $seen", it in seen) }
    return this
}

fun AppDriver.seesNo(text: String): AppDriver {
    val seen = texts()
    assertTrue("'$text' in $seen", text !in seen)
    return this
}

/** The next activity (or outside intent) the current screen started, without starting it. */
fun AppDriver.started(): Intent? = shadowOf(activity).nextStartedActivity

/** Whether the switch in the row or card labelled [label] is on (its toggle state or its "on"/"off" description). */
fun AppDriver.isOn(label: String): Boolean {
    val nodes = mutableListOf<SemanticsNode>()
    fun add(n: SemanticsNode) { nodes += n; n.children.forEach(::add) }
    fun walk(v: View) {
        if (v is RootForTest) add(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    roots().forEach(::walk)
    fun subtree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::subtree)
    fun state(n: SemanticsNode): Boolean? = n.config.getOrNull(SemanticsProperties.ToggleableState)?.let { it == ToggleableState.On }
        ?: n.config.getOrNull(SemanticsProperties.StateDescription)?.let { it == "on" }
    val row = nodes.last { n ->
        subtree(n).any { s -> s.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } &&
            subtree(n).any { state(it) != null }
    }
    return subtree(row).firstNotNullOf(::state)
}

/**
 * The current screen was started for a result by [caller] and has finished: the caller gets its result (as Android hands
 * it back) and is the current screen again.
 */
fun AppDriver.resultTo(caller: org.robolectric.android.controller.ActivityController<out android.app.Activity>): AppDriver {
    val done = shadowOf(activity)
    check(activity.isFinishing) { "${activity.javaClass.name} has not finished: ${texts()}" }
    val request = Intent(caller.get(), activity.javaClass)
    controller = caller
    shadowOf(caller.get()).receiveResult(request, done.resultCode, done.resultIntent)
    return idle()
}
