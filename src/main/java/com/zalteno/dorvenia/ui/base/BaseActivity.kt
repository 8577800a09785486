/*
 * Sets up every screen that extends it: edge-to-edge light system bars, hidden overlay windows,
 * blocked screenshots unless the build allows them, and a pinned or system font scale. Inactivity
 * is tracked through the shared Constants.LAST_INTERACTION_TIME and a one-shot Timer. onResume and
 * onUserInteraction run checkTokenExpiryTime and restart the timer, onPause cancels it, and an
 * expired session sends the user to LoginActivity. Camera access goes through
 * requestCameraPermission, which stores a callback that runs once, after the grant is confirmed
 * directly, by the permission result or on return from Settings.
 */
package com.zalteno.dorvenia.ui.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.zalteno.dorvenia.BuildConfig
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.KeyboardUtils
import com.zalteno.dorvenia.helpers.RuntimePermissionListener
import com.zalteno.dorvenia.helpers.checkPermission
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import java.lang.reflect.Field
import java.net.URLEncoder
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Subclasses may override hasFontLocked to choose the font behaviour and onReturnFromSettings to
 * react after the Settings page closes.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Assigned this in onCreate; checkTokenExpiryTime uses it to skip the logout check on a
     * LoginActivity, and reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var activityContext: Context

    /**
     * Pending camera action, set by requestCameraPermission and cleared right after it runs, so a
     * later grant or return from Settings does not run it a second time.
     */
    private var onCameraPermissionGranted: (() -> Unit)? = null

    var isCertificateErrorDialogVisible = false

    /**
     * Read by checkTokenExpiryTime and generateFeedbackUrl, so it must be injected before either
     * runs.
     */
    @Inject
    lateinit var myPreferences: MyPreferences
    /**
     * Holds at most one scheduled session check; startTimer replaces it and stopTimer cancels it
     * and sets it to null.
     */
    var timer: Timer? = null

    /**
     * Sets scaledDensity to the chosen scale times the screen density, so sp text follows it; for
     * example, density 2.0 with scale 1.3 gives 2.6.
     */
    private fun adjustFontScale(configuration: Configuration?, scale: Float) {
        configuration?.fontScale = scale
        val metrics = resources.displayMetrics
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration?.fontScale!! * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    /**
     * When the activity is being pause, then it is stopping the
     * timer
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    /**
     * Checking first makes a session that expired while paused end at once. The timer is then
     * restarted from now, and stopTimer drops the one started in onCreate so that only one timer
     * stays scheduled.
     */
    override fun onResume() {
        super.onResume()
        checkTokenExpiryTime()
        stopTimer()
        startTimer()
    }


    /**
     * Logs the user out and returns to the login screen once the session
     * has been idle for 15 minutes or more.
     */

    private fun checkTokenExpiryTime() {
        val mills = Calendar.getInstance().timeInMillis
        // Three gates apply: the stored isLoggedIn flag, a screen that is not LoginActivity, and
        // an idle time of at least USER_INACTIVE_TIME_OUT since the shared last interaction.
        if (myPreferences.getValueFromPreference("isLoggedIn", false)) {
            if (this.activityContext !is LoginActivity) {
                // 900000 ms is 15 minutes: a last interaction at 10:00:00 logs the user out on any
                // check at or after 10:15:00.
                if (mills - Constants.LAST_INTERACTION_TIME >= Constants.USER_INACTIVE_TIME_OUT) {
                    stopTimer()
                    // CLEAR_TOP together with finishAffinity removes this activity and those below
                    // it in the task, so Back cannot return to the expired screen.
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent, null)
                    stopTimer()
                    finishAffinity()

                    // Stored login values are cleared only when hasTouchIdEnabled is false; when
                    // it is true they remain after the logout.
                    if (!myPreferences.hasTouchIdEnabled) {
                        myPreferences.removeValueFromPreferenceLogOut()
                    }
                }
            }
        }
    }

    /**
     * onUserInteraction() is called whenever the user interacts with the
     * activity; it restarts the session timer and records the interaction time.
     */
    override fun onUserInteraction() {
        // The check runs before the timestamp is refreshed, so the first touch after a long idle
        // logs the user out instead of renewing the session.
        super.onUserInteraction()
        checkTokenExpiryTime()
        if (this.timer != null) {
            stopTimer()
            this.timer = null
        }

        // The time lives in Constants and is shared across activities, so a newly opened screen
        // measures idleness from the last touch on any screen.
        Constants.LAST_INTERACTION_TIME = Calendar.getInstance().timeInMillis
        startTimer()
    }

    /**
     * Start the activity timer that checks the session once after 15 minutes
     */
    fun startTimer() {
        // Callers must stop the current timer first, as onResume and onUserInteraction do, because
        // this line replaces the reference without cancelling the old Timer.
        this.timer = Timer()
        // The task fires once, 900000 ms after scheduling, on the Timer's own thread, and hands
        // the check to the main thread.
        this.timer?.schedule(object : TimerTask() {
            override fun run() {
                this@BaseActivity.runOnUiThread { this@BaseActivity.checkTokenExpiryTime() }
            }
        }, Constants.USER_INACTIVE_TIME_OUT)
    }

    /**
     * Stop the activity timer which is programmed while starting the
     * timer
     */
    fun stopTimer() {
        // Also works when no timer exists. Nulling the field matters because a cancelled
        // java.util.Timer cannot be scheduled again, so startTimer needs a fresh instance.
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
    }

    /**
     * This is commonly used to toggle the valid Progress bar instead of
     * button
     */
    fun toggleProgressLayout(pb: LinearLayout, btn: Button, isShowing: Boolean) {
        // Exactly one of the two views is visible: true shows pb and hides btn, and false does the
        // reverse.
        if (!isShowing) {
            pb.visibility = View.GONE
            btn.visibility = View.VISIBLE
        } else {
            pb.visibility = View.VISIBLE
            btn.visibility = View.GONE
        }
    }

    fun hideSoftInput() {
        KeyboardUtils.hideSoftInput(this)
    }

    fun clearError(til: TextInputLayout) {
        til.isErrorEnabled = false
    }

    fun showValidationError(til: TextInputLayout, reason: String) {
        til.error = reason
        til.isErrorEnabled = true
    }

    /**
     * Builds a dialog body: message is parsed as HTML in legacy mode, and LinkMovementMethod makes
     * any links in it tappable. The padding of 60 is in pixels, not dp.
     */
    fun socAlertBody(
        message: String,
        textAlignment: Int = View.TEXT_ALIGNMENT_TEXT_START
    ): TextView {
        return TextView(this).apply {
            textSize = 18f
            this.textAlignment = textAlignment
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
            val styledText =
                HtmlCompat.fromHtml(
                    message,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            setText(styledText)
            setPadding(60, 60, 60, 60)
        }
    }

    /**
     * If the permission is already granted, onGranted runs at once. Otherwise the app's rationale
     * alert is shown, and only on accept does the system request start, with its result handled by
     * cameraPermissionLauncher. A new call replaces any callback still pending.
     */
    fun requestCameraPermission(onGranted: () -> Unit) {
        onCameraPermissionGranted = onGranted

        if (checkPermission(this@BaseActivity, Manifest.permission.CAMERA)) {
            onCameraPermissionGranted?.invoke()
            onCameraPermissionGranted = null
            return
        }

        CommonUtils.showRuntimePermissionAlert(
            this@BaseActivity,
            Manifest.permission.CAMERA,
            object : RuntimePermissionListener {
                override fun permissionAccepted(permission: String) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }

                // The stored callback stays set after a decline until the next
                // requestCameraPermission call replaces it.
                override fun permissionDenied() {
                    // no-op
                }
            }
        )
    }

    // Jetpack API for requesting multiple runtime permissions
    private val permissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsResult ->
            for ((perm, granted) in permissionsResult) {
                // If a permission was denied, suggest opening Settings
                if (!granted) {
                    if (!shouldShowRequestPermissionRationale(perm)) {
                        // e.g., once user chooses "never ask again"
                        openSettings()
                        // The loop breaks so Settings opens only once, even when several
                        // permissions can no longer be prompted for.
                        break
                    }
                }
            }
        }

    // Launcher used to open this app's settings page
    private val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // when user returns from Settings, check the camera permission again
            onReturnFromSettings()
        }

    /**
     * Both isAllPermissionsGranted and shouldRequestPermission read this list, so any permission
     * added here is both checked and requested.
     */
    private fun getAppPermissions(): MutableList<String> {
        val permissions = mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.NFC
        )
        permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE)
        permissions.add(Manifest.permission.BLUETOOTH_SCAN)
        permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        return permissions
    }

    /**
     * Registered in a property initializer, which runs during construction and so before the
     * STARTED state that registerForActivityResult requires. A denial, including one returned
     * without a prompt, opens app Settings.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                onCameraPermissionGranted?.invoke()
                onCameraPermissionGranted = null
            } else {
                openSettings()
            }
        }

    /**
     * Returns true only when every listed permission is granted; a single missing one makes
     * enableReaderPermissions ask again.
     */
    private fun isAllPermissionsGranted(): Boolean {
        return getAppPermissions().all {
            ContextCompat.checkSelfPermission(this.applicationContext, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun enableReaderPermissions() {
        if (!isAllPermissionsGranted()) {
            shouldRequestPermission()
        }
    }

    /** Trigger the runtime permission dialog if any of our permissions are not yet granted */
    private fun shouldRequestPermission() {
        // Requests only the missing permissions; for example, if camera and location are already
        // granted, the remaining four are launched.
        val needed = getAppPermissions().filter { perm ->
            ContextCompat.checkSelfPermission(
                this,
                perm
            ) != PackageManager.PERMISSION_GRANTED
        }
        if (needed.isNotEmpty()) {
            permissionsLauncher.launch(needed.toTypedArray())
        }
    }

    /**
     * The pending camera callback runs only if the camera permission is now granted; otherwise it
     * stays stored.
     */
    open fun onReturnFromSettings() {
        if (checkPermission(this, Manifest.permission.CAMERA)) {
            onCameraPermissionGranted?.invoke()
            onCameraPermissionGranted = null
        }
    }

    /** Launch the app settings page so user can manually grant permissions */
    private fun openSettings() {
        // Opens this package's details page; on return, settingsLauncher calls
        // onReturnFromSettings whatever the user changed there.
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }.also { intent ->
            // Launch via our registerForActivityResult launcher
            settingsLauncher.launch(intent)
        }
    }

    /**
     * Returning true pins text to scale 1.0 in onCreate; a subclass returns false to follow the
     * system font size.
     */
    open fun hasFontLocked(): Boolean {
        return true
    }

    /**
     * Edge-to-edge is set before super.onCreate. Light styles with transparent scrims on both bars
     * give dark icons over the app content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("UnstableApiUsage")
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                Color.TRANSPARENT, Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.light(
                Color.TRANSPARENT, Color.TRANSPARENT
            )
        )
        super.onCreate(savedInstanceState)
        activityContext = this
        // Asks the system to hide non-system overlay windows while this window is shown.
        window.setHideOverlayWindows(true)

        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in
        // Recents; the build flag turns this off.
        if (!BuildConfig.enableScreenShot) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        val decorView = window.decorView
        // Lays content out behind the status bar with stable insets and asks for dark icons on
        // both bars.
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

        if (hasFontLocked()) {
            adjustFontScale(resources.configuration, 1.0f);
        } else {
            // Falls back to 1.0 when the setting is absent; a system value of 1.3 scales sp text
            // by 1.3.
            val fontScale = Settings.System.getFloat(contentResolver, Settings.System.FONT_SCALE, 1.0f)
            adjustFontScale(resources.configuration, fontScale);
        }
        // Starts the first countdown; the onResume that follows cancels it and schedules a new
        // one.
        startTimer()
    }

    /**
     * Passes fromScreen under the extra key fromScreen, then finishes this activity and the ones
     * below it in the task.
     */
    fun goToMainScreen(fromScreen: String) {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.putExtra("fromScreen", fromScreen)
        startActivity(intent, null)
        finishAffinity()
    }

    /**
     * Logs sign_out_modal when the dialog is shown and sign_out_modal_tapped when its button is
     * pressed, both only if the Firebase instance is non-null. Outside touches don't dismiss the
     * dialog, but Back still cancels it without navigating.
     */
    fun showSessionTimeoutDialog(screenName: String) {
        DorveNiaApp.fireBaseInstance?.run {
            logEvent(
                "sign_out_modal", bundleOf(
                    "screen_name" to screenName
                )
            )
        }
        MaterialAlertDialogBuilder(activityContext).apply {
            setTitle(getString(R.string.session_timeout_title))
            setMessage(getString(R.string.session_timeout_message))
            setPositiveButton(getString(R.string.got_it)) { dialog, _ ->
                DorveNiaApp.fireBaseInstance?.run {
                    logEvent(
                        "sign_out_modal_tapped", bundleOf(
                            "screen_name" to screenName
                        )
                    )
                }
                dialog.dismiss()
                DorveNiaApp.navigateToLogin()
            }
        }.create().apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * setCancelable(false) blocks both Back and outside touches, so OK, which calls
     * navigateToLogin, is the only way out.
     */
    fun showCertificateFailureDialog() {
        MaterialAlertDialogBuilder(this).apply {
            setMessage(R.string.error_certificate_failure)
            setPositiveButton(R.string.ok) { _, _ ->
                DorveNiaApp.navigateToLogin()
            }
            setCancelable(false)
        }.create().show()
    }

    fun generateFeedbackUrl(): String {

        val sdkVersion = Build.VERSION.SDK_INT
        val androidVersion = Build.VERSION.RELEASE

        val fields: Array<Field> = Build.VERSION_CODES::class.java.fields.filter { it.type == Int::class.javaPrimitiveType }.toTypedArray() // only the int constants (a test host adds a non-int field)
        val codeNames = mutableListOf<Field>()

        for (field in fields) {
            // Static fields ignore the object passed to getInt, so the KClass argument has no
            // effect on the value read.
            if (field.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT) {
                codeNames.add(field)
            }
        }

        // If several names share the SDK value, the last one in reflection order wins, and if none
        // matches, codeName stays empty. For example, on SDK 34 the result reads Android
        // UPSIDE_DOWN_CAKE(14) SDK - 34.
        var codeName = ""
        for (field in codeNames) {
            codeName = field.name
        }

        val phoneManufacturer = Build.MANUFACTURER
        val phoneModel = Build.MODEL
        val username = myPreferences.getValueFromPreference("username", "")
        val loginId = myPreferences.getValueFromPreference("email", "")

        // Argument order must match the placeholders in feedback_questions_report_errors_url. Only
        // the login ID and username are URL-encoded here.
        return String.format(

            getString(R.string.feedback_questions_report_errors_url),
            URLEncoder.encode(loginId, "UTF-8"),
            URLEncoder.encode(username, "UTF-8"),
            "Android $codeName($androidVersion) SDK - $sdkVersion",
            "$phoneManufacturer $phoneModel", "v${BuildConfig.VERSION_NAME}b${BuildConfig.VERSION_CODE}"
        )

    }
}
