/*
 * Application class whose onCreate, after Hilt injects its fields, copies the application context
 * and preferences into companion fields so that static helpers can run without a caller-supplied
 * context. onCreate must run before any companion method, since those fields are lateinit and
 * throw until set. The helpers open a URL in an external app, restart at the login screen after
 * clearing preference values, lazily create one shared FirebaseAnalytics instance, and append
 * marked-off text to a log file when the build enables logs.
 */
package com.zalteno.dorvenia

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.firebase.analytics.FirebaseAnalytics
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.debug.DebugLauncher
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.ui.login.LoginActivity

import dagger.hilt.android.HiltAndroidApp

import java.io.File

import javax.inject.Inject

@HiltAndroidApp
class DorveNiaApp : Hilt_DorveNiaApp() {

    @Inject
    lateinit var debugLauncher: DebugLauncher

    @Inject
    lateinit var preferences: MyPreferences

    override fun onCreate() {
        super.onCreate()

        // Application-wide initialization
        instance = applicationContext
        // Copied into the companion so navigateToLogin can reach the injected instance statically.
        myPreferences = preferences

        // Initialize Debug Launcher
        debugLauncher.install(this)
    }

    companion object {
        /* Variable declaration */
        private lateinit var instance: Context
        private var mFireBaseAnalytics: FirebaseAnalytics? = null
        private lateinit var myPreferences: MyPreferences

        /* returns container class context */
        fun applicationContext(): Context = DorveNiaApp.instance

        val fireBaseInstance: FirebaseAnalytics? @JvmName("fireBaseInstance") get() = getFireBaseInstance()

        /**
         * Creates the instance from the stored application context on the first call and returns
         * the cached one after that.
         */
        fun getFireBaseInstance(): FirebaseAnalytics? {

            if (mFireBaseAnalytics == null) {

                mFireBaseAnalytics = FirebaseAnalytics.getInstance(applicationContext())
            }
            return mFireBaseAnalytics
        }

        /*Method for open any link on external browser*/
        fun goToExternalBrowser(url: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // An activity started from a non-activity context needs NEW_TASK; any failure,
                // such as no app able to handle the URL, is only printed.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                instance.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun navigateToLogin() {
            myPreferences.removeValueFromPreferenceLogOut()
            val intent = Intent(instance, LoginActivity::class.java)
            intent.putExtra("callLogout", true)
            // With NEW_TASK, CLEAR_TASK empties the existing back stack, so the login screen
            // becomes the only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            instance.startActivity(intent)
        }

        fun printLogs(data: String) {
            // Does nothing unless the build enables logs.
            if (BuildConfig.enableLogs) {
                val filePath =
                    CommonUtils.getFilePath()

                // Joins the two parts of the pair from getFilePath with a slash to form a
                // subdirectory of the app's external files directory.
                val path = filePath.first + "/" + filePath.second

                val mainDirectory: File? = applicationContext().getExternalFilesDir(path)

                // getExternalFilesDir returns null when shared storage is unavailable, and then an
                // empty directory string is passed on.
                val dir = mainDirectory?.path ?: ""
                CommonUtils.showLog("PING", "html : before write")
                CommonUtils.writeLogsIntoFile("############################# START HTML ################################## ", dir)
                CommonUtils.writeLogsIntoFile(data, dir)
                CommonUtils.writeLogsIntoFile("############################# END HTML ################################## ", dir)
                CommonUtils.showLog("PING", "html :  write completed")
                CommonUtils.writeLogsIntoFile("--------------- ", dir)
            }
        }
    }
}
