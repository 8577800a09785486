/*
 * Shows the welcome-back screen and decides where the user goes next. When the user agrees, the
 * saved disclosure flag and the live camera permission are checked in a fixed order: disclosure
 * first, then camera access, then barcode scanning. When the user cancels, it returns to login.
 */
package com.zalteno.dorvenia.ui.createAccount

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeBackActivity: Hilt_WelcomeBackActivity(){

    /**
     * Hilt fills this in during super.onCreate, before the agree callback can read the disclosure
     * flag.
     */
    @Inject
    lateinit var mPreferences: MyPreferences

    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DorveNiaTheme {
                    // Every path calls finish() after starting the next screen, so Back from there
                    // does not land here again.
                    WelcomeBackScreen(
                        onAgree = {
                            val hasAgreedToDisclosure = mPreferences.getValueFromPreference("has_agreed_to_disclosure", false)
                            val cameraPermissionCheck = ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.CAMERA
                            )
                            val hasEnabledCameraAccess = cameraPermissionCheck == PackageManager.PERMISSION_GRANTED

                            if(!hasAgreedToDisclosure) {
                                // Checked first, so a missing agreement wins even when the CAMERA
                                // permission is already granted.
                                val intent = Intent(this, ProminentDisclosureActivity::class.java)
                                startActivity(intent, null)
                            } else if(!hasEnabledCameraAccess) {
                                // Reached only once the flag is true; the permission is re-read on
                                // each tap, so a grant made elsewhere is seen.
                                val intent = Intent(this, CameraAccessActivity::class.java)
                                startActivity(intent, null)
                            } else {
                                // Both checks passed, for example flag true and CAMERA granted, so
                                // scanning opens directly.
                                val intent = Intent(this, CreateAccountBarCodeScanningActivity::class.java)
                                startActivity(intent, null)
                            }
                            finish()
                        },
                        onCancel = {
                            val intent = Intent(this, LoginPageActivity::class.java)
                            startActivity(intent, null)

                            finish()
                        }
                    )
            }
        }
    }
}
