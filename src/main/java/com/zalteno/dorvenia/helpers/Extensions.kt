@file:JvmName("ExtensionsKt")

package com.zalteno.dorvenia.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.UriHandler
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * INVISIBLE keeps the view's space, so the card layout around it does not move.
 */
fun View.inVisible() {
    visibility = View.INVISIBLE
}

/**
 * Shows the view or hides it in place (INVISIBLE), so a hidden card field keeps its space.
 */
fun View.isVisibleView(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * The text "null" (as string templates write a null) counts as empty.
 */
fun String.isStrNotNull(): String = if (this.equals("null", ignoreCase = true)) "" else this

/**
 * A null string becomes "".
 */
fun String?.isStrEmpty(): String = this ?: ""

/**
 * "10-25-1990" becomes "10251990".
 */
fun String.removeHyphen(): String = replace("-", "")

/**
 * "Denver" becomes "Denver, ".
 */
fun String.appendComma(): String = "$this, "

/**
 * Drops the trailing comma and spaces that appendComma leaves at the end of a line.
 */
fun String.replaceComma(): String = trim().removeSuffix(",").trim()

fun String.removeComma(): String = replace(",", "")

/**
 * Each space-separated word is lowercased and its first letter uppercased: "123 MAIN ST" becomes
 * "123 Main St".
 */
fun String.capitalizeWord(): String =
    split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

/**
 * The scanned zip holds up to nine digits, padded with spaces. With shortZip only the first five
 * are kept; otherwise the plus-four part, when present, follows a hyphen.
 */
fun String.formatZipCode(shortZip: Boolean): String {
    val zip = trim()
    val plusFour = zip.drop(5).take(4)
    return if (shortZip || plusFour.isEmpty()) zip.take(5) else "${zip.take(5)}-$plusFour"
}

/**
 * "AB123456" becomes "AB-123-456" (see CommonUtils.formatLicenseNumber).
 */
fun String.formatLicenseNumber(): String = CommonUtils.formatLicenseNumber(this)

/**
 * The first letter of the word, uppercased; "" for a blank word.
 */
fun getFirstLetterFromWord(word: String): String =
    word.trim().take(1).uppercase(Locale.getDefault())

fun Context.checkPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Loads a file path or URL into imageView.
 */
fun ImageView.loadUrl(url: String, imageView: ImageView) {
    Glide.with(this).load(url).into(imageView)
}

/**
 * Opens the url, ignoring a blank one and one that no app can open.
 */
fun UriHandler.openUrlSafe(url: String?) {
    if (url.isNullOrBlank()) return
    try {
        openUri(url)
    } catch (e: Exception) {
        CommonUtils.showLog("openUrlSafe", "cannot open $url: ${e.message}")
    }
}

/**
 * Same as showError, for callers that pass a possibly null message.
 */
fun TextInputLayout.enableError(error: String?) {
    showError(error ?: "")
}

fun TextInputLayout.disableError() {
    clearError()
}

inline fun <reified T : Activity> Context.launchActivity(noinline init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivity(intent)
}

/**
 * AsyncTask's three steps on a coroutine: onPreExecute and onPostExecute on the scope's
 * dispatcher (the main thread for lifecycleScope), doInBackground on the IO dispatcher.
 */
fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
): Job = launch {
    onPreExecute()
    val result = withContext(Dispatchers.IO) { doInBackground() }
    onPostExecute(result)
}
