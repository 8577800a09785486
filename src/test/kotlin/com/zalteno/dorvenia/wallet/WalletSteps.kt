package com.zalteno.dorvenia.wallet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zalteno.dorvenia.AppDriver
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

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

/** The text of the QR code drawn on the top-most window, or null when none can be read there. */
fun AppDriver.qrOnScreen(): String? {
    val root = roots().last()
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    return runCatching {
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.TRY_HARDER to true)).text
    }.getOrNull()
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
