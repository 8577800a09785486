package com.zalteno.dorvenia.licences

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.waitUntil
import org.robolectric.Shadows.shadowOf

/** Taps the view whose resource name is [id] (on the activity or a dialog). */
fun AppDriver.tap(id: String): AppDriver {
    val view = roots().flatMap { all(it) }.lastOrNull { v ->
        v.id != View.NO_ID && runCatching { activity.resources.getResourceEntryName(v.id) }.getOrNull() == id
    } ?: error("no view '$id' on screen: ${texts()}")
    view.performClick()
    return idle()
}

/** Taps [view] (one the test holds). */
fun AppDriver.press(view: View): AppDriver {
    view.performClick()
    return idle()
}

/** Picks the toolbar menu item with resource name [id]. */
fun AppDriver.menu(id: String): AppDriver {
    shadowOf(activity).clickMenuItem(activity.resources.getIdentifier(id, "id", activity.packageName))
    return idle()
}

/** Follows started activities until [cls] is on screen, idling afterwards. */
fun AppDriver.open(cls: Class<*>, settle: Long = 1500): AppDriver = followTo(cls).idle(settle)

private fun all(v: View): List<View> =
    if (v.visibility != View.VISIBLE) emptyList()
    else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

/**
 * The activity on screen finishes with a result (many do once the server has answered: given time for that): hands it
 * to [previous] (which started it for a result) and goes back there.
 */
fun AppDriver.backTo(previous: org.robolectric.android.controller.ActivityController<out android.app.Activity>): AppDriver {
    waitUntil { activity.isFinishing }
    val done = shadowOf(activity)
    check(activity.isFinishing) { "${activity.javaClass.simpleName} is still open: ${texts()}" }
    shadowOf(previous.get()).receiveResult(activity.intent, done.resultCode, done.resultIntent)
    controller = previous
    return idle(1500)
}

/** Whether something on screen is described as [label] (a Compose or view content description, which texts() leaves out). */
fun AppDriver.described(label: String): Boolean =
    composeNodes().any { n -> label in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } ||
        roots().flatMap { all(it) }.any { it.contentDescription?.toString() == label }

/** The view with resource name [id], shown or not, on any window. */
fun AppDriver.view(id: String): View = roots().flatMap { every(it) }.firstOrNull { v ->
    v.id != View.NO_ID && runCatching { activity.resources.getResourceEntryName(v.id) }.getOrNull() == id
} ?: error("no view '$id': ${texts()}")

/** The text of the barcode the image view [id] shows (zxing reads the bitmap the app drew, on a white card). */
fun AppDriver.barcode(id: String): String {
    val bitmap = ((view(id) as android.widget.ImageView).drawable as android.graphics.drawable.BitmapDrawable).bitmap
    val pad = 10
    val width = bitmap.width + 2 * pad
    val pixels = IntArray(width * bitmap.height) { android.graphics.Color.WHITE }
    bitmap.getPixels(pixels, pad, width, 0, 0, bitmap.width, bitmap.height)
    val source = com.google.zxing.RGBLuminanceSource(width, bitmap.height, pixels)
    return com.google.zxing.MultiFormatReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.GlobalHistogramBinarizer(source))).text
}

private fun every(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { every(v.getChildAt(it)) } else emptyList()
