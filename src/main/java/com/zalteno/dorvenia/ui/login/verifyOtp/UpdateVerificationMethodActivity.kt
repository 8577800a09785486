/*
 * Shows a Compose screen where the user can re-register their MFA device for the stored email.
 * onCreate reads the masked email, user id and email from preferences and passes them to
 * UpdateVerificationMethodViewModel. It then renders UpdateVerificationMethodScreen from the view
 * model's uiState flow. Button presses go to the view model, and the screen reacts to the state it
 * emits: it shows an error dialog while errorMessage is set, or calls back once
 * onRegisterMfaComplete turns true so the activity opens LoginPageActivity.
 * UpdateVerificationMethodContent holds the layout, wrapped by a Scaffold with back and help
 * actions and a loading overlay driven by isLoading.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton
import com.zalteno.dorvenia.ui.core.dialog.GenericDialog
import com.zalteno.dorvenia.ui.core.layout.ContentWithLoadingOverlay
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import com.zalteno.dorvenia.ui.login.UpdateVerificationMethodViewModel
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point; the generated Hilt_ base class performs injection before onCreate's body runs.
 */
@AndroidEntryPoint
class UpdateVerificationMethodActivity : Hilt_UpdateVerificationMethodActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All three values are read once, before composition, with an empty-string default, and
        // are captured by the setContent lambda.
        val maskedEmail = myPreferences.getValueFromPreference("maskedEmail", "")
        val pingUserId = myPreferences.getValueFromPreference("ping_user_id", "")
        val rawEmail = myPreferences.getValueFromPreference("email", "")

        setContent {
            DorveNiaTheme {
                val viewModel: UpdateVerificationMethodViewModel = hiltViewModel()
                // Hands the stored values to the view model before its state is collected, so the
                // first emitted state can carry them.
                viewModel.updateMfaRequest(maskedEmail, pingUserId, rawEmail)
                val uiState by viewModel.uiState.collectAsState()

                UpdateVerificationMethodScreen(
                    uiState = uiState,
                    onBackPress = {
                        finish()
                    },
                    contactUsAction = {
                        val intent = Intent(this, ContactUsActivity::class.java)
                        startActivity(intent, null)
                    },
                    onUpdatePress = {
                        viewModel.registerMfaDevice()
                    },
                    onSuccess = {
                        val intent = Intent(this, LoginPageActivity::class.java).apply {
                            // LoginPageActivity receives this boolean extra under the key
                            // "verificationUpdate".
                            putExtra("verificationUpdate", true)
                            // If a LoginPageActivity already exists in this task, the activities
                            // above it are closed and it is brought forward instead of a second
                            // copy being stacked.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        startActivity(intent, null)
                    },
                    dismissAlert = {
                        viewModel.dismissAlert()
                    }
                )
            }
        }
    }
}

/**
 * Single-button error dialog; the OK button goes through onDismiss.
 */
@Composable
private fun ShowAlert(
    onDismiss: () -> Unit,
    message: String = "",
    modifier: Modifier = Modifier
) {
    // An empty message falls back to the generic error text.
    val dialogMessage = if (message == "") stringResource(R.string.generic_error_message) else message
    // Only a confirm button is supplied, so closing the dialog always runs onDismiss.
    GenericDialog(
        modifier = modifier,
        message = dialogMessage,
        confirmButtonClick = { onDismiss() },
        confirmButtonTextId = R.string.ok
    )
}

/**
 * The actual content for this screen.
 */
@Composable
fun UpdateVerificationMethodContent(
    uiState: UpdateVerificationMethodUiState,
    onUpdatePress: () -> Unit
) {
    // Outer column fills the screen; the weighted inner column takes all leftover height, which
    // pins the button to the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1f) gives this column whatever height the button and bottom spacer don't use.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer.X16()

            Text(
                text = stringResource(R.string.update_verification_method_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineLarge
            )

            VerticalSpacer.X40()

            // The masked email from uiState is formatted into the masked_email string resource.
            Text(
                text = stringResource(
                    R.string.masked_email,
                    uiState.maskedEmail
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )

            VerticalSpacer.X16()

            Text(
                text = stringResource(R.string.update_verification_method_message),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        PrimaryButton(
            stringRes = R.string.update,
            modifier = Modifier.fillMaxWidth(),
            onClick = onUpdatePress
        )
        // Gap between the button and the bottom edge.
        VerticalSpacer.X24()
    }
}

/**
 * Update Verification Method Screen.
 * Shows an alert when an error message is present and calls onSuccess
 * once MFA registration is complete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdateVerificationMethodScreen(
    uiState: UpdateVerificationMethodUiState,
    onBackPress: () -> Unit,
    contactUsAction: () -> Unit,
    onUpdatePress: () -> Unit,
    onSuccess: () -> Unit,
    dismissAlert: () -> Unit
) {
    // Keyed on the flag, so the effect restarts only when the value changes; a state that stays
    // true across recompositions calls onSuccess once, not on every frame.
    LaunchedEffect(uiState.onRegisterMfaComplete) {
        if (uiState.onRegisterMfaComplete == true) {
            onSuccess()
        }
    }

    // The dialog is driven purely by state: it stays up until a new uiState arrives with
    // errorMessage null, which is why dismissal is routed back to the view model.
    if (uiState.errorMessage != null) {
        ShowAlert(
            onDismiss = dismissAlert,
            message = uiState.errorMessage
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(stringResource(R.string.update_verification_method_single_line_title))
                },

                navigationIcon = {
                    // Top bar icon button to navigate back.
                    BackIconButton(onBackPress)
                },
                actions = {
                    QuestionMarkIconButton(contactUsAction)
                }
            )
        },
        content = { paddingValues: PaddingValues ->
            Surface(
                modifier = Modifier
                    .padding(paddingValues)
            ) {
                // isLoading and the content lambda are passed to ContentWithLoadingOverlay, which
                // decides how loading is shown over the form.
                ContentWithLoadingOverlay(uiState.isLoading, {
                    UpdateVerificationMethodContent(
                        uiState = uiState,
                        onUpdatePress = onUpdatePress
                    )
                })
            }
        })
}
