package com.zalteno.dorvenia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dorvenia.backend.Server
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Drives the app the way Android would under Robolectric: starts an activity, lets the main looper and the
 * app's background work run, and follows each activity the app starts in turn.
 */
class AppDriver {
    var controller: ActivityController<out Activity>? = null
    val activity: Activity get() = controller!!.get()

    init {
        Server.start()
        // The device's id, which a real device has from its first boot.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a9e8b7d6c41")
        // On a device Retrofit sees the Dalvik VM and hands its replies to the main thread.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        // A background thread's uncaught exception is printed, not passed on to the test JVM's exit (Crashlytics,
        // installed below, records it first and hands it to this handler).
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e") }
        // FirebaseInitProvider (in the manifest) sets Firebase up from the app's google-services values on a device;
        // Robolectric runs no manifest content provider, so the driver does what it would.
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // Android creates a bound service of the manifest for bindService(); Robolectric needs it handed over.
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<android.app.Service>
        val service = Robolectric.buildService(sessions).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, sessions), service.onBind(Intent(app, sessions))
        )
        // Each test is a new install: FileProvider's static cache of paths per authority would still name an earlier one's directories.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        resumeComposeDispatcher()
        // Install-time (normal) permissions the manifest asks for are granted on install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.HIDE_OVERLAY_WINDOWS, Manifest.permission.VIBRATE, Manifest.permission.WAKE_LOCK,
            Manifest.permission.USE_BIOMETRIC, Manifest.permission.NFC,
        )
    }

    /**
     * Compose runs its main-thread work (recomposition, effects, collectors of state it shows) through one
     * AndroidUiDispatcher per process, which posts itself to the main looper (a message and a frame callback) and
     * posts again only once that has run. Robolectric keeps that dispatcher from one test of a class to the next but
     * empties the main looper between them: work that came after the last test's last idle (a reply or a state write
     * late on a busy machine) leaves it waiting for posts that no longer exist, and no Compose screen of this test
     * would ever recompose (the passcode screen keeps its loading indicator). A new process has no such posts; the
     * dispatcher is handed them again, and what was queued on it runs as the looper would have run it.
     */
    private fun resumeComposeDispatcher() {
        val cls = AndroidUiDispatcher::class.java
        val main = cls.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = cls.getDeclaredField(name).apply { isAccessible = true }
        val posted = field("scheduledTrampolineDispatch")
        val framePosted = field("scheduledFrameDispatch")
        synchronized(field("lock").get(ui)!!) {
            if (!posted.getBoolean(ui) && !framePosted.getBoolean(ui)) return
            posted.setBoolean(ui, false)
            framePosted.setBoolean(ui, false)
        }
        System.err.println("[host] Compose's UI dispatcher was waiting on posts from before this test; posted again")
        ui.dispatch(EmptyCoroutineContext, Runnable { })
    }

    /** The launcher's start: SplashActivity with MAIN/LAUNCHER. */
    fun launch(intent: Intent = launcherIntent()): AppDriver = start(intent)

    fun start(intent: Intent): AppDriver {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(cls, intent).setup()
        idle()
        return this
    }

    /** Runs the main looper for [millis] of real time, so that network replies posted back get handled. */
    fun idle(millis: Long = 300): AppDriver {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /** Waits until the current activity starts another one, then starts that one; returns its class name. */
    fun follow(timeoutMillis: Long = 20_000): String? {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle(100)
            val next = shadowOf(activity).nextStartedActivity
            if (next != null && next.component != null) {
                start(next)
                return next.component!!.className
            }
        }
        return null
    }

    /** Follows started activities until [cls] is on screen. */
    fun followTo(cls: Class<*>, timeoutMillis: Long = 30_000): AppDriver {
        val end = System.currentTimeMillis() + timeoutMillis
        while (activity.javaClass != cls && System.currentTimeMillis() < end) {
            follow(end - System.currentTimeMillis()) ?: break
        }
        check(activity.javaClass == cls) { "expected ${cls.name}, on ${activity.javaClass.name}: ${texts()}" }
        return this
    }

    /** Every window on screen (the activity, dialogs, popups, Compose dialogs), top-most last. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        fun <T> field(name: String): List<T> {
            @Suppress("UNCHECKED_CAST")
            return global.getDeclaredField(name).apply { isAccessible = true }.get(instance) as List<T>
        }
        val views = field<View>("mViews")
        val params = field<android.view.WindowManager.LayoutParams>("mParams")
        val tokens = setOf(activity.window.attributes.token, activity.window.decorView.windowToken)
        return views.indices.filter { i ->
            views[i].isAttachedToWindow && views[i].visibility == View.VISIBLE && params[i].token in tokens
        }.map { views[it] }
    }

    /** Every Compose semantics node on the current activity's windows (or on [windows]). */
    fun composeNodes(windows: List<View> = roots()): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { out += node; node.children.forEach { add(it) } }
        fun walk(v: View) {
            if (v is RootForTest) add(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows.forEach { walk(it) }
        return out
    }

    private fun views(): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        return out
    }

    private fun SemanticsNode.labels(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.TestTag), config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** The text a user sees on every window: TextViews and Compose semantics texts, in tree order. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        val composeRoots = mutableSetOf<View>()
        for (v in views()) {
            if (v is RootForTest) composeRoots += v
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
        }
        for (node in composeNodes()) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) out += it.text }
        }
        return out
    }

    /** Clicks the view or Compose node whose text, content description or test tag is [label]. */
    fun click(label: String): AppDriver {
        val node = composeNodes().lastOrNull { n -> n.labels().any { it == label } && clickable(n) != null }
            ?: composeNodes().lastOrNull { n -> n.labels().any { it == label } }?.let { ancestorClickable(it) }
        if (node != null) {
            clickable(node)!!.invoke()
        } else {
            val view = views().lastOrNull { v ->
                (v is TextView && v.text?.toString() == label) || v.contentDescription?.toString() == label
            } ?: error("nothing labelled '$label' on screen: ${texts()}")
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            (target ?: view).performClick()
        }
        return idle()
    }

    private fun clickable(n: SemanticsNode): (() -> Boolean?)? =
        n.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick)?.action?.let { a -> { a() } }

    private fun ancestorClickable(n: SemanticsNode): SemanticsNode? {
        var p: SemanticsNode? = n.parent
        while (p != null && clickable(p) == null) p = p.parent
        return p
    }

    /** Types [text] into the text field labelled (text, placeholder, description or tag) [label]. */
    fun type(label: String, text: String): AppDriver {
        val node = composeNodes().lastOrNull { n ->
            n.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.SetText) != null &&
                (n.labels().any { it == label } || n.children.any { c -> c.labels().any { it == label } })
        }
        if (node != null) {
            node.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(
                androidx.compose.ui.text.AnnotatedString(text)
            )
        } else {
            val field = views().filterIsInstance<android.widget.EditText>().lastOrNull { e ->
                e.hint?.toString() == label || e.contentDescription?.toString() == label ||
                    (e.parent?.parent as? com.google.android.material.textfield.TextInputLayout)?.hint?.toString() == label ||
                    runCatching { activity.resources.getResourceEntryName(e.id) }.getOrNull() == label
            } ?: error("no text field '$label' on screen: ${texts()}")
            field.setText(text)
        }
        return idle()
    }

    fun screenshot(file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.zalteno.dorvenia", "com.zalteno.dorvenia.ui.splash.SplashActivity")
    }
}
