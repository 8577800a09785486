/*
 * Hosts the login flow in the flLoginPage container. onCreate reads the QR scan data and the
 * verification flag from the starting intent, asks for camera permission through an explanatory
 * alert when it is missing, and places LoginPageFragment on first creation. After a successful
 * login the fragment calls setUpVerifyMfaPage, which swaps in the MFA verification fragment and
 * passes the same scan data along.
 */
package com.zalteno.dorvenia.ui.login

import android.Manifest
import android.app.Activity
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.RuntimePermissionListener
import com.zalteno.dorvenia.helpers.checkPermission
import com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMFAFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginPageActivity(
) : Hilt_LoginPageActivity() {

    /**
     * Copied from the verificationUpdate extra and handed to LoginPageFragment.newInstance; it is
     * not read again after that fragment is created.
     */
    private var showVerificationSnackbar: Boolean = false
    /**
     * Empty when the starting intent has no QR_SCAN_DATA extra; passed to both fragments this
     * activity hosts.
     */
    private var scanData: String = ""
    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_page)
        scanData = intent.getStringExtra("QR_SCAN_DATA") ?: ""
        showVerificationSnackbar = intent.getBooleanExtra("verificationUpdate", false)
        // A missing camera permission shows an explanatory alert first, and the system request is
        // made only from its accept callback; declining the alert leads to no request.
        if (!checkPermission(this, Manifest.permission.CAMERA)) {
            CommonUtils.showRuntimePermissionAlert(
                this@LoginPageActivity,
                Manifest.permission.CAMERA,
                object : RuntimePermissionListener {
                    override fun permissionAccepted(string: String) {
                        // activityContext comes from the base activity and is cast to Activity;
                        // the answer to this request arrives in onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(
                            this@LoginPageActivity.activityContext as Activity, arrayOf(
                                Manifest.permission.CAMERA
                            ), Constants.CAMERA_PERMISSION_REQUEST_CODE
                        )
                    }

                    override fun permissionDenied() {
                    }
                })
        }
        // On first creation the login page is set up whatever the permission outcome.
        if (savedInstanceState == null) {
            // After a recreation the fragment manager restores the existing fragment, and calling
            // this again would replace it with a fresh one.
            setUpLoginPage()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        for (i in grantResults) {
        }
    }

    private fun setUpLoginPage() {
        val loginPageFragment = LoginPageFragment.newInstance(scanData,showVerificationSnackbar)
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, at the cost that it can be lost if the activity is later restored.
        supportFragmentManager.beginTransaction().replace(
            R.id.flLoginPage, loginPageFragment
        ).commitAllowingStateLoss()

    }

    /**
     * Called by LoginPageFragment once a non-demo login succeeds; it replaces the login fragment
     * in the same container and passes the stored scanData together with the server values.
     */
    fun setUpVerifyMfaPage(
        flowId: String,
        statusId: String,
        deviceId: String,
        phoneNumber: String,
        userName: String,
        finishedAccount: Boolean
    ) {
        val verifyMfaFragment = VerifyLoginMFAFragment.newInstance(
            scanData,
            flowId,
            statusId,
            deviceId,
            phoneNumber,
            userName,
            finishedAccount
        )
        supportFragmentManager.beginTransaction().replace(
            R.id.flLoginPage, verifyMfaFragment
        ).commitAllowingStateLoss()
    }
}
