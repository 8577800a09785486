package com.zalteno.dorvenia.ui.createAccount

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CameraAccessActivity : Hilt_CameraAccessActivity() {
    /**
     * Hilt fills this field during super.onCreate, so it cannot be read before that call.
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
                CameraAccessScreen(
                    { finish() },
                    { navigateToBarCodeScanningActivity() }
                )
            }
        }
    }

    private fun navigateToBarCodeScanningActivity() {
        val intent = Intent(
            this,
            CreateAccountBarCodeScanningActivity::class.java
        )
        startActivity(intent)
        // Finishing removes this screen from the back stack, so going back from scanning skips it.
        finish()
    }
}
