package com.zalteno.dorvenia.more

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.keepFirebaseSessionsQuiet
import com.zalteno.dorvenia.ui.dashboard.more.ProfileActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The launcher's start, to the login screen. */
fun AppDriver.launchToLogin(): AppDriver = keepFirebaseSessionsQuiet().launch().followTo(LoginActivity::class.java).idle(1000)

/** The More tab of the bottom bar. */
fun AppDriver.openMore(): AppDriver = click("More").followTo(ProfileActivity::class.java).idle(500)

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
    val nodes = composeNodes()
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

/**
 * Clicks [label] where the click opens or closes a Compose modal sheet: a shown sheet's popup asks for a frame after
 * every frame, so AppDriver.idle never returns under Robolectric. Frames are held for the click, then [frames] of them
 * (16 ms apart) run. Frames stay held while the sheet is open ([open]); once it is closed they run freely again (a frame
 * left pending at a test's end would stall Compose's shared frame dispatcher for the next tests in the JVM).
 */
fun AppDriver.clickSheet(label: String, open: Boolean = true, frames: Int = 30): AppDriver {
    org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    click(label)
    repeat(frames) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
    if (!open) {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        idle()
    }
    return this
}
