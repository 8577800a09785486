package com.zalteno.dorvenia.dashboard

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.waitUntil
import org.junit.Assert.assertTrue

fun AppDriver.sees(vararg text: String): AppDriver {
    val seen = texts()
    text.forEach { t -> assertTrue("'$t' not in $seen", seen.any { t in it }) }
    return this
}

fun AppDriver.seesNo(text: String): AppDriver {
    val seen = texts()
    assertTrue("'$text' in $seen", seen.none { text in it })
    return this
}

/**
 * Lets the app run until every one of [text] is on screen, in part of a text as [sees] reads them (a network reply, a
 * list that loads); the screen is laid out before each look ([waitLaidOut]). The caller's [sees] then tells which.
 */
fun AppDriver.waitToSee(vararg text: String, timeoutMillis: Long = 15_000): AppDriver = waitLaidOut(timeoutMillis) {
    val seen = texts()
    text.all { t -> seen.any { t in it } }
}

/**
 * [waitUntil] on a Compose screen: it is laid out ([layOut], which then lets the app run, so that no layout work is left
 * pending) before each look at [done].
 */
fun AppDriver.waitLaidOut(timeoutMillis: Long = 15_000, done: AppDriver.() -> Boolean): AppDriver =
    waitUntil(timeoutMillis) { layOut(); done() }

/**
 * Types [text] into the Compose field tagged [tag] and presses the keyboard's action key (Search, Done). The answer
 * (search results) comes later: wait for it ([waitToSee]).
 */
fun AppDriver.typeAndSubmit(tag: String, text: String): AppDriver {
    type(tag, text)
    val node = composeNodes().last { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsActions.OnImeAction in it.config }
    node.config[SemanticsActions.OnImeAction].action!!.invoke()
    return idle()
}

/** Content descriptions on screen (Compose), for cards whose texts are merged into one description. */
fun AppDriver.descriptions(): List<String> =
    composeNodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }


/**
 * Host gap: a Compose content change that keeps the window's size only invalidates the view, and Compose lays the new
 * nodes out on the next draw, which Robolectric doesn't run; the nodes stay unmeasured (a device draws every frame).
 * This lays out every Compose root, as that draw would.
 */
fun AppDriver.layOut(): AppDriver {
    fun walk(v: View) {
        if (v is RootForTest) v.measureAndLayoutForTest()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    roots().forEach { walk(it) }
    return idle()
}

/**
 * The Services tab of the bottom bar (through the dashboard, as the bar does), once its list (from the backend; its
 * first entry, Renew Driver License, is in the signed-in and the guest list) is on screen.
 */
fun AppDriver.openServices(): AppDriver =
    click("Services").followTo(com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity::class.java)
        .waitToSee("Renew Driver License").layOut()

/** A guest: the login screen's "Skip for now", to the wallet. */
fun AppDriver.skipSignIn(): AppDriver {
    launch().followTo(com.zalteno.dorvenia.ui.login.LoginActivity::class.java).idle(1000)
    return click("Skip for now").followTo(com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity::class.java).idle(1000)
}

/** The next activity (or outside intent) the current screen started, without starting it. */
fun AppDriver.started(): android.content.Intent? = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity

/** The URL the web view [id] of the current activity last loaded. */
fun AppDriver.loaded(id: Int): String? =
    org.robolectric.Shadows.shadowOf(activity.findViewById<android.webkit.WebView>(id)).lastLoadedUrl
