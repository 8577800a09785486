package com.zalteno.dorvenia.wallet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.Decoder
import com.zalteno.dorvenia.AppDriver
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import kotlin.math.roundToInt

/** Picks the toolbar menu item [id] of the current activity. */
fun AppDriver.menu(id: Int): AppDriver {
    shadowOf(activity).clickMenuItem(id)
    return idle(1000)
}

/**
 * Follows the activity the current one started for a result, runs [steps] there, and hands the result it finished
 * with back to its caller, which is then the current activity again.
 */
fun AppDriver.forResult(steps: AppDriver.() -> Unit): AppDriver {
    val caller = controller!!
    val request = shadowOf(activity).peekNextStartedActivity() ?: error("nothing started from ${activity.javaClass.name}")
    follow()
    steps()
    val callee = shadowOf(activity)
    check(activity.isFinishing) { "${activity.javaClass.name} did not finish" }
    controller = caller
    shadowOf(caller.get()).receiveResult(request, callee.resultCode, callee.resultIntent)
    return idle(1000)
}

/**
 * Picks [option] from the drop-down menu labelled [label]. While a Compose drop-down menu is open, its popup asks for
 * a frame on every frame under Robolectric, so the looper never goes idle: the menu is opened with a bounded number of
 * looper tasks, and choosing the option closes it.
 */
fun AppDriver.choose(label: String, option: String): AppDriver {
    val nodes = composeNodes()
    val anchor = nodes.last { n ->
        n.config.getOrNull(SemanticsProperties.TestTag) == label && n.config.getOrNull(SemanticsActions.OnClick) != null
    }
    anchor.config[SemanticsActions.OnClick].action!!.invoke()
    val looper = shadowOf(Looper.getMainLooper())
    repeat(500) { if (!looper.isIdle) looper.runOneTask() }
    return click(option)
}

/** The device loses (false) or regains (true) its network. */
fun setOnline(online: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork
    if (online) {
        shadowOf(cm).setNetworkCapabilities(network, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        })
    } else {
        shadowOf(cm).setNetworkCapabilities(network, null)
    }
}

/**
 * The text of the QR code the app draws on screen (its Image described "Generated QR Code"), or null when none is
 * read within 15 seconds. Once the sheet holding it has stopped moving and the code is wholly in its window, the
 * window is drawn, exactly the image's pixels are taken, and they are sampled back to the code's module grid: the app
 * scales a dense code (modules of a few pixels) up on screen, which a whole-window scan does not always find.
 */
fun AppDriver.qrOnScreen(): String? {
    // The window that holds the code's image, and the image's node.
    fun find(): Pair<View, SemanticsNode>? = roots().asReversed().firstNotNullOfOrNull { root ->
        composeNodes(listOf(root)).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Generated QR Code") == true
        }?.let { root to it }
    }

    // The code in a drawn image of [w] by [h] pixels (true: dark), read from its module grid; null if there is none.
    fun decode(dark: (Int, Int) -> Boolean, w: Int, h: Int): String? {
        var left = w; var top = h; var right = -1; var bottom = -1
        for (y in 0 until h) for (x in 0 until w) if (dark(x, y)) {
            left = minOf(left, x); right = maxOf(right, x); top = minOf(top, y); bottom = maxOf(bottom, y)
        }
        if (right < 0) return null
        // The top-left finder pattern's top edge is 7 modules; its row 6 (from the top) runs into the timing pattern,
        // which alternates dark and light up to the top-right finder pattern: its dark runs count the modules.
        var run = 0
        while (left + run <= right && dark(left + run, top)) run++
        val timingY = top + (6.5f * run / 7).toInt()
        var darkRuns = 0
        for (x in left..right) if (dark(x, timingY) && (x == left || !dark(x - 1, timingY))) darkRuns++
        // 2 finder patterns and (dimension - 15) / 2 dark timing modules; a code is 17 + 4 * version modules on a side.
        val dimension = 2 * (darkRuns - 2) + 15
        if (dimension < 21 || dimension > 177 || dimension % 4 != 1) return null
        val moduleW = (right - left + 1) / dimension.toFloat()
        val moduleH = (bottom - top + 1) / dimension.toFloat()
        val bits = BitMatrix(dimension)
        for (j in 0 until dimension) for (i in 0 until dimension) {
            if (dark(left + ((i + 0.5f) * moduleW).toInt(), top + ((j + 0.5f) * moduleH).toInt())) bits.set(i, j)
        }
        return runCatching { Decoder().decode(bits).text }.getOrNull()
    }

    val end = System.currentTimeMillis() + 15_000
    var last: Rect? = null
    while (true) {
        val root = find()?.first
        if (root != null && root.width > 0 && root.height > 0) {
            // Drawing the window lays its Compose content out as it is now, which the image's bounds then give.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val bounds = find()?.takeIf { it.first === root }?.second?.boundsInWindow
            // Still since the last look, and wholly in its window: the sheet has finished coming up.
            if (bounds != null && bounds == last && bounds.width > 2 && bounds.height > 2 &&
                bounds.left >= 0 && bounds.top >= 0 && bounds.right <= root.width && bounds.bottom <= root.height
            ) {
                // The image's own pixels, a pixel in from its edges (its quiet zone is wider than that).
                val x0 = bounds.left.roundToInt() + 1
                val y0 = bounds.top.roundToInt() + 1
                val w = bounds.right.roundToInt() - 1 - x0
                val h = bounds.bottom.roundToInt() - 1 - y0
                val pixels = IntArray(w * h)
                bitmap.getPixels(pixels, 0, w, x0, y0, w, h)
                val text = decode({ x, y ->
                    val p = pixels[y * w + x]
                    (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000 < 128
                }, w, h)
                if (text != null) return text
            }
            last = bounds
        } else {
            last = null
        }
        if (System.currentTimeMillis() >= end) return null
        idle(200)
    }
}

/** Marks the backend stand-in's request log; [backendCalls] then gives the requests made since. */
fun backendMark(): Long = File("target/backend.log").length()

/** The requests ("POST host/path -> code") the backend stand-in logged since [mark]. */
fun backendCalls(mark: Long): List<String> = File("target/backend.log").readBytes().let { b ->
    String(b, mark.toInt(), b.size - mark.toInt()).lines().filter { " -> " in it }.map { it.substringAfter("] ") }
}

/** Records the analytics events the app logs (the device's Firebase service is not there under Robolectric). */
@Implements(FirebaseAnalytics::class)
class RecordedAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name
    }

    companion object {
        val events = mutableListOf<String>()
    }
}
