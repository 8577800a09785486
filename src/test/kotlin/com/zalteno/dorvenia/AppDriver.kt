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
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dorvenia.backend.Server
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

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
        // Install-time (normal) permissions the manifest asks for are granted on install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.HIDE_OVERLAY_WINDOWS, Manifest.permission.VIBRATE, Manifest.permission.WAKE_LOCK,
            Manifest.permission.USE_BIOMETRIC, Manifest.permission.NFC,
        )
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

    /** The text a user sees: TextViews and Compose semantics texts, in tree order. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun compose(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) out += it.text }
            node.children.forEach { compose(it) }
        }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is RootForTest) compose(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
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
