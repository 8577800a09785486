/*
 * Decides where the app goes after launch. onCreate reads the launch Uri and the login flags from
 * preferences, then observes the version check that onResume starts. A successful check stores the
 * first system alert and shows an update prompt if a newer build is listed; an error result, or no
 * newer build, leads to checkLoggedIn. checkLoggedIn sends a deep link to the merchant QR, driver
 * license or dashboard screen when the user is logged in without touch ID, and otherwise hands off
 * to login with the link attached. isDialogVisible stops onResume from repeating the check while
 * the update prompt is open.
 */
package com.zalteno.dorvenia.ui.splash

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.AppVersionResponse
import com.zalteno.dorvenia.model.SystemAlertItem
import com.zalteno.dorvenia.model.VersionItem
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.core.alert.AlertRepository
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantQRRequiredFieldsActivity
import com.zalteno.dorvenia.viewmodel.splash.SplashViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Deep-link Uri taken from the launching intent in getIntentData, or null when the intent has
     * no data. Every route passes it on as a string under QR_SCAN_DATA.
     */
    private var scanData: Uri? = null
    private val mViewModel: SplashViewModel by viewModels()
    /**
     * True while the update prompt is showing, so onResume does not start another version check.
     * The update button clears it before opening the store, so the check runs again when the user
     * comes back.
     */
    private var isDialogVisible = false
    /**
     * Set on the first certificate failure and never cleared, so later failure results do not
     * stack more dialogs.
     */
    private var isErrorDialogVisible = false

    @Inject
    lateinit var mPreferences: MyPreferences

    /**
     * Both flags are read from preferences in getIntentData and must be set before checkLoggedIn
     * runs.
     */
    private var isLoggedIn = false
    private var isTouchIdEnabled = false

    private fun checkLoggedIn() {
        // Only the value 1 allows the QR and display links to open their screens directly. Any
        // other value, including the default 0, shows an error dialog and stays on this screen.
        val isIdDw = myPreferences.getValueFromPreference("ID_DATA_WEB_STATUS", 0)

        // Deep-link routing applies only to a logged-in user without touch ID. Every other case
        // goes to login, which still receives the link.
        if (isLoggedIn && !isTouchIdEnabled) {
            val scanUri = scanData
            scanUri?.let {
                if (scanUri.toString().isNotEmpty()) {
                    // Any link that contains "{" is treated as a merchant payload, whatever its
                    // scheme or path.
                    if (scanUri.toString().contains("{")) {
                        if (isIdDw == 1) {
                            val intent =
                                Intent(this, MerchantQRRequiredFieldsActivity::class.java)
                            intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                            intent.putExtra("QR_SCAN_DATA", scanData.toString())
                            startActivity(intent)
                            finish()
                        } else {
                            val msgStr =
                                getString(R.string.msg_share_qr_verification)
                            CommonUtils.showIDDWErrorDialog(
                                this,
                                msgStr,
                                "SCAN_QR",
                                "SPLASH"
                            )
                        }
                    } else {
                        val scan = scanData?.toString()?.split("://")?.takeIf { it.size > 1 }
                        if (scan?.get(1)?.startsWith("share") == true || scan?.get(1)
                                ?.startsWith("send") == true
                        ) {

                            // Same gate and target as the "{" branch above, for paths that start
                            // with share or send.
                            if (isIdDw == 1) {
                                val intent =
                                    Intent(this, MerchantQRRequiredFieldsActivity::class.java)
                                intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                                intent.putExtra("QR_SCAN_DATA", scanData.toString())
                                startActivity(intent)
                                finish()
                            } else {
                                val msgStr =
                                    getString(R.string.msg_share_qr_verification)
                                CommonUtils.showIDDWErrorDialog(
                                    this,
                                    msgStr,
                                    "SCAN_QR",
                                    "SPLASH"
                                )
                            }
                        } else if (scan?.get(1)?.startsWith("display") == true) {
                            // Uses the same gate as share, but opens the driver license screen and
                            // shows a different message under the DIGITAL_ID tag.
                            if (isIdDw == 1) {
                                val intent = Intent(this, DriverLicenseActivity::class.java)
                                intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                                intent.putExtra("QR_SCAN_DATA", scanData.toString())
                                startActivity(intent)
                                finish()
                            } else {
                                val msgStr =
                                    getString(R.string.verify_identity_message)
                                CommonUtils.showIDDWErrorDialog(
                                    this,
                                    msgStr,
                                    "DIGITAL_ID",
                                    "SPLASH"
                                )
                            }
                        } else if (scan?.get(1)?.startsWith("licenseRenewal") == true) {
                            // The licenseRenewal and createTicket paths skip the isIdDw gate. They
                            // open the dashboard with the path name as fromScreen.
                            val intent = Intent(this, DashboardActivity::class.java)
                            intent.putExtra("fromScreen", "licenseRenewal")
                            intent.putExtra("QR_SCAN_DATA", scanData.toString())
                            startActivity(intent)
                            finish()
                        } else if (scan?.get(1)?.startsWith("createTicket") == true) {
                            val intent = Intent(this, DashboardActivity::class.java)
                            intent.putExtra("fromScreen", "createTicket")
                            intent.putExtra("QR_SCAN_DATA", scanData.toString())
                            startActivity(intent)
                            finish()
                        } else {
                            // A path with a prefix that no branch knows falls back to login, which
                            // still carries the link.
                            launchLoginActivity()
                        }
                    }
                } else {
                    launchLoginActivity()
                }
            } ?: kotlin.run {
                launchLoginActivity()
            }
        } else {
            launchLoginActivity()
        }
    }

    private fun getIntentData() {
        // Drop a stale deep link when relaunched from recents after the app was closed
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            if (mPreferences.getValueFromPreference(
                    "IS_APPLICATION_CLOSED",
                    false
                )
            ) {
                // An empty Intent has no data, so scanData becomes null on the next line. The old
                // link is then neither routed nor passed to login.
                setIntent(Intent())
            }
        }
        scanData = intent.data
        isLoggedIn =
            mPreferences.getValueFromPreference("isLoggedIn", false)
        isTouchIdEnabled = mPreferences.getHasTouchIdEnabled()
    }

    private fun goToPlayStore() {
        val appPackageName = this.packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first time, unless the update
        // prompt is open.
        if (!isDialogVisible) {
            mViewModel.appVersion()
        }
    }

    private fun initialiseViewModel() {
        // Statuses other than SUCCESS, ERROR and CERTIFICATE_FAILURE, such as a loading state, are
        // ignored, so the splash screen stays put until a final result arrives.
        mViewModel.appVersionResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // A body missing from a successful response becomes null, and the method below
                    // then finds no builds and continues to checkLoggedIn.
                    showUpdateAlertNetworkAvailable(it.data?.body)
                }
                Status.ERROR -> {
                    checkLoggedIn()
                }
                Status.CERTIFICATE_FAILURE -> {
                    if (!isErrorDialogVisible) {
                        showCertificateFailureDialog()
                    }
                    // Set after the check, so only the first failure result opens the dialog.
                    isErrorDialogVisible = true
                }
                else -> {}
            }
        }
    }

    /**
     * Calling finish removes the splash screen, so pressing back from login does not return here.
     */
    private fun launchLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        scanData?.let {
            intent.putExtra("QR_SCAN_DATA", it.toString())
        }
        startActivity(intent)
        finish()
    }

    private fun showAppUpdateAlert() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.update_available))
        alertDialog.setMessage(getString(R.string.update_available_msg))

        alertDialog.setPositiveButton(
            getString(R.string.update)
        ) { dialog, which ->
            goToPlayStore()
            // Reset before leaving for the store so the next onResume checks the version again.
            isDialogVisible = false
            dialog.dismiss()
        }

        alertDialog.setNegativeButton(
            getString(R.string.not_now)
        ) { dialog, which ->
            checkLoggedIn()
            dialog.dismiss()
        }
        // Neither back nor a touch outside the dialog closes it, so the user must pick one of the
        // two buttons.
        alertDialog.setCancelable(false)

        val dialog = alertDialog.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Set after show, so onResume skips the check while the dialog is on screen.
        isDialogVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Writes false to enablePinning on every create of this screen.
        myPreferences.saveValueIntoPreference("enablePinning", false)
        setContentView(R.layout.activity_splash)

        // getIntentData runs before the observer is set up, so scanData and the login flags are
        // ready before any result can lead to checkLoggedIn.
        getIntentData()
        initialiseViewModel()
    }

    private fun showUpdateAlertNetworkAvailable(appVersionResponse: AppVersionResponse?) {

        var filterResponse =
            ArrayList<VersionItem>()

        CommonUtils.showLog("Tag","Device id : " +
                CommonUtils.getDeviceId(this))
        // Android builds newer than this one
        appVersionResponse?.versionData?.let {
            // A build counts only if appType and mobileOS are both 1 and appVersion is strictly
            // above 1674. For example, 1675 counts and 1674 does not.
            for (item in it) {
                if (item.appType == 1) {
                    if (item.appVersion > 1674) {
                        if (item.mobileOS == 1) {
                            filterResponse.add(item)
                        }
                    }
                }
            }
        }

        var systemAlertItem: SystemAlertItem? = null
        val systemAlertData: List<SystemAlertItem>? =
            appVersionResponse?.systemAlertData

        CommonUtils.showLog("===Splash Activity", "System Alert: " + systemAlertData)

        // Only the first alert is saved. When the list is missing or empty, null is saved, which
        // replaces any earlier stored alert.
        systemAlertItem = if (systemAlertData != null) {
            systemAlertData.firstOrNull()
        } else
            null
        AlertRepository.saveAlert(systemAlertItem)

        // A single matching build is enough to show the prompt. Routing then waits for a button
        // press instead of running now.
        if (!filterResponse.isNullOrEmpty()) {
            showAppUpdateAlert()
        } else {
            checkLoggedIn()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On RESULT_OK for the two listed request codes, this opens the matching target screen
        // with the stored link without finishing the splash screen. Other codes and results are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.REQUEST_DIGITAL_ID -> {
                    val intent = Intent(this, DriverLicenseActivity::class.java)
                    intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                    intent.putExtra("QR_SCAN_DATA", scanData.toString())
                    startActivity(intent)
                }

                Constants.REQUEST_MERCHNAT_SHARE -> {
                    val intent = Intent(this, MerchantQRRequiredFieldsActivity::class.java)
                    intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                    intent.putExtra("QR_SCAN_DATA", scanData.toString())
                    startActivity(intent)
                }
            }
        }
    }
}
