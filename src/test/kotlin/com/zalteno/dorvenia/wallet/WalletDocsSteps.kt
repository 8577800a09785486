package com.zalteno.dorvenia.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.FirebaseApp
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import dorvenia.backend.Server
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Steps for the wallet-document jobs (vehicle registrations, insurance cards, vaccine record, e-documents).
 * Firebase: on a device FirebaseInitProvider initialises FirebaseApp before the app starts; until the shared
 * driver does the same, these steps do it (the PDF screens call FirebaseCrashlytics.getInstance()).
 */
fun AppDriver.initFirebase(): AppDriver {
    val context = RuntimeEnvironment.getApplication()
    // Crashlytics hands an uncaught exception on to the default handler, or ends the JVM when there is none.
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("UNCAUGHT on ${t.name}: ${e.stackTraceToString()}") }
    }
    if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    return this
}

/**
 * From the launcher: Sign in, username and password, the passcode "texted" to the user (the demo account has
 * none), on to the wallet.
 */
fun AppDriver.signIn(username: String = "alice.doe", password: String = "Aspen#2026"): AppDriver {
    initFirebase()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
    launch().followTo(LoginActivity::class.java)
    click("Sign in").followTo(LoginPageActivity::class.java)
    type("login_textfield_username", username)
    type("login_textfield_password", password)
    click("login_button_sign_in").idle(2000)
    if (activity is LoginPageActivity && "Passcode" in texts()) {
        type("passcode_textfield", Server.lastCode(username)!!)
        click("submit_passcode_button")
    }
    return followTo(WalletActivity::class.java).idle(2000)
}

private fun AppDriver.semantics(): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun add(node: SemanticsNode) { out += node; node.children.forEach { add(it) } }
    fun walk(v: View) {
        if (v is RootForTest) add(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    roots().forEach { walk(it) }
    return out
}

/** Scrolls the screen's lists, as a finger would, until something labelled [label] is on screen. */
fun AppDriver.scrollTo(label: String): AppDriver {
    for (step in List(8) { 400f } + List(16) { -400f }) {
        if (label in texts() || semantics().any { label in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }) return this
        semantics().lastOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, step) }
        idle(200)
    }
    return this
}

/** Taps the wallet card labelled [name] and follows to the screen it opens. */
fun AppDriver.openCard(name: String, screen: Class<out Activity>): AppDriver =
    scrollTo(name).click(name).followTo(screen)

/**
 * Runs [child] (started for a result by the current activity, e.g. the camera or a file picker, which are other apps),
 * then hands its result back to the current activity, as Android does when the child finishes.
 */
fun AppDriver.resultFrom(started: Intent, resultCode: Int, data: Intent?): AppDriver {
    shadowOf(activity).receiveResult(started, resultCode, data)
    return idle()
}

/** The activity the current one started last, without starting it (another app's screen, or one to answer by hand). */
fun AppDriver.nextStarted(): Intent = shadowOf(activity).nextStartedActivity ?: error("no activity started from ${activity.javaClass.name}: ${texts()}")

/** Returns to [parent] when the activity on top finishes, handing it the result it set. */
fun AppDriver.backTo(parent: ActivityController<out Activity>, started: Intent): AppDriver {
    val child = shadowOf(activity)
    check(activity.isFinishing) { "${activity.javaClass.name} is still open: ${texts()}" }
    val code = child.resultCode
    val data = child.resultIntent
    controller = parent
    return resultFrom(started, code, data)
}

/** A file in the test's scratch folder with [bytes]. */
fun scratch(name: String, bytes: ByteArray): File = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) }

/** The document the PDF viewer on screen was given, as text (the stand-in server writes its PDFs uncompressed). */
fun AppDriver.pdfOnScreen(): String {
    val fragment = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<com.zalteno.dorvenia.helpers.PdfViewerErrorHandler.ReadOnlyPdfViewerFragment>().lastOrNull()
        ?: error("no PDF viewer on ${activity.javaClass.simpleName}: ${texts()}")
    check(fragment.isAdded && fragment.view != null) { "PDF viewer not shown" }
    @Suppress("DEPRECATION")
    val uri = fragment.requireArguments().getParcelable<android.net.Uri>("documentUri")!!
    return activity.contentResolver.openInputStream(uri)!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }
}
