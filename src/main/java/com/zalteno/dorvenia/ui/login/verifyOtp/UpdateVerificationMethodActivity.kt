package com.zalteno.dorvenia.ui.login.verifyOtp

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import com.zalteno.dorvenia.ui.login.UpdateVerificationMethodViewModel
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateVerificationMethodActivity : Hilt_UpdateVerificationMethodActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The stored values are read once, before setContent, and "" is given as the fallback when
        // a key is absent.
        val maskedEmail = myPreferences.getValueFromPreference("maskedEmail", "")
        val pingUserId = myPreferences.getValueFromPreference("ping_user_id", "")
        val rawEmail = myPreferences.getValueFromPreference("email", "")

        setContent {
            DorveNiaTheme {
                val viewModel: UpdateVerificationMethodViewModel = hiltViewModel()
                viewModel.updateMfaRequest(maskedEmail, pingUserId, rawEmail)
                val uiState by viewModel.uiState.collectAsState()

                UpdateVerificationMethodScreen(
                    uiState = uiState,
                    onBack = {
                        finish()
                    },
                    onContactUs = {
                        val intent = Intent(this, ContactUsActivity::class.java)
                        startActivity(intent, null)
                    },
                    onContinue = {
                        viewModel.registerMfaDevice()
                    },
                    onGoToSignIn = {
                        val intent = Intent(this, LoginPageActivity::class.java).apply {
                            // Marks this sign-in launch as coming from the verification-update
                            // flow.
                            putExtra("verificationUpdate", true)
                            // If LoginPageActivity is already in the task, the activities above it
                            // are cleared, so going back to sign-in does not stack another login
                            // screen on top of this one.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        startActivity(intent, null)
                    },
                    onDismissAlert = {
                        viewModel.dismissAlert()
                    }
                )
            }
        }
    }
}
