package com.zalteno.dorvenia.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Counts the app's launches and, once the count reaches Config.mCriteriaLaunchTimes, asks the user
 * to rate the app in the store. "No thanks" and "Rate now" stop the prompt for good; "Later"
 * starts the count again.
 */
object RateThisApp {

    private const val PREF_NAME = "RateThisApp"
    private const val KEY_LAUNCH_TIMES = "rta_launch_times"
    private const val KEY_OPT_OUT = "rta_opt_out"

    class Config {
        var mCriteriaLaunchTimes: Int = 10
    }

    private var config = Config()

    fun init(config: Config) {
        this.config = config
    }

    /**
     * Call once per launch: adds one to the launch count.
     */
    fun onCreate(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit().putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1).apply()
    }

    fun getLaunchCount(context: Context): Int =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(KEY_LAUNCH_TIMES, 0)

    fun shouldShowRateDialog(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return !prefs.getBoolean(KEY_OPT_OUT, false) &&
            prefs.getInt(KEY_LAUNCH_TIMES, 0) >= config.mCriteriaLaunchTimes
    }

    /**
     * The context must be an Activity. Returns whether the dialog was shown.
     */
    fun showRateDialogIfNeeded(context: Context): Boolean {
        if (!shouldShowRateDialog(context)) return false
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        MaterialAlertDialogBuilder(context)
            .setTitle("Rate this app")
            .setMessage("If you enjoy using this app, would you mind taking a moment to rate it?")
            .setPositiveButton("Rate now") { dialog, _ ->
                prefs.edit().putBoolean(KEY_OPT_OUT, true).apply()
                openStore(context)
                dialog.dismiss()
            }
            .setNeutralButton("Later") { dialog, _ ->
                prefs.edit().putInt(KEY_LAUNCH_TIMES, 0).apply()
                dialog.dismiss()
            }
            .setNegativeButton("No, thanks") { dialog, _ ->
                prefs.edit().putBoolean(KEY_OPT_OUT, true).apply()
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
        return true
    }

    private fun openStore(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
