/*
 * Shows a disclosure screen before camera use and saves the user's answer under
 * "has_agreed_to_disclosure". Agreeing stores true and moves on to the barcode scanner when camera
 * permission is already granted, or to the camera access screen when it is not. Cancelling stores
 * false. Each outcome finishes this activity, so going back skips it.
 */
package com.zalteno.dorvenia.ui.createAccount

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProminentDisclosureActivity: Hilt_ProminentDisclosureActivity() {

    /**
     * Hilt fills this during super.onCreate, so reading it before that call throws.
     */
    @Inject
    lateinit var mPreferences: MyPreferences

    private fun navigateToBarCodeScanningActivity() {
        val intent = Intent(this, CreateAccountBarCodeScanningActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun navigateToCameraAccessActivity() {
        val intent = Intent(this, CameraAccessActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun hasFontLocked() = false

    internal fun onAgree() {
        // Saved before the permission check, so the agreement is kept whichever screen opens next.
        mPreferences.saveValueIntoPreference("has_agreed_to_disclosure", true)
        val permission = Manifest.permission.CAMERA
        if (ContextCompat.checkSelfPermission(this,
                permission) == PackageManager.PERMISSION_GRANTED) {
            navigateToBarCodeScanningActivity()
        }
        else {
            navigateToCameraAccessActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DorveNiaTheme {
                // Cancel records false and closes without opening another screen.
                ProminentDisclosureScreen(
                    onAgree = { onAgree() },
                    onCancel = {
                        mPreferences.saveValueIntoPreference("has_agreed_to_disclosure", false)
                        finish()
                    }
                )
            }
        }
    }
}
