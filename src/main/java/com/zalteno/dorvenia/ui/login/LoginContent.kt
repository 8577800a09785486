package com.zalteno.dorvenia.ui.login

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView

import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordActivity
import com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity

/**
 * The sign-in screen as LoginPageFragment shows it. The actions run on the fragment's
 * LoginPageViewModel; the forgot links and the help button open their screens from baseActivity.
 * The forgot-password screen receives the PingOne flowId the fragment already holds.
 */
@Composable
fun LoginContent(
    fragment: LoginPageFragment,
    baseActivity: BaseActivity,
    composeView: ComposeView,
    uiState: State<LoginUIState>,
) {
    val viewModel = fragment.loginPageViewModel
    val loginActions = remember(fragment, baseActivity) {
        LoginActions(
            up = { baseActivity.finish() },
            onUsernameValueChange = { viewModel.updateUsername(it) },
            onRememberUsernameChange = { viewModel.updateRememberUsername(it) },
            signInAction = {
                // The MFA page is set up with the name that was signed in with.
                fragment.userName = viewModel.uiState.value.usernameField.textValue.trim()
                viewModel.submitLogin(baseActivity, fragment.flowId)
            },
            forgotUsernameAction = {
                baseActivity.startActivity(Intent(baseActivity, ForgotUserNameActivity::class.java))
            },
            forgotPasswordAction = {
                val intent = Intent(baseActivity, ForgotPasswordActivity::class.java)
                intent.putExtra("oauthFlowID", fragment.flowId)
                baseActivity.startActivity(intent)
            },
            resetToastMessage = { viewModel.updateToastMessage(null) },
            showToast = { CommonUtils.showToast(baseActivity, it) },
            updatePasswordVisibility = { viewModel.updatePasswordVisible(it) },
            updateSnackBarMessage = { viewModel.updateSnackBarMessage(it) },
            contactUsAction = {
                baseActivity.startActivity(Intent(baseActivity, ContactUsActivity::class.java))
            },
        )
    }
    LoginScreen(loginActions = loginActions, loginUIState = uiState.value)
}
