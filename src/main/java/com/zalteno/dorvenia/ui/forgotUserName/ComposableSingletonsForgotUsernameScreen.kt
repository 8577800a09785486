/*
 * Holds four composable lambdas, each built once with the object, that draw nothing, the bottom
 * sheet drag handle, the send icon, or a whole forgot-username screen with default state.
 */
package com.zalteno.dorvenia.ui.forgotUserName

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.ui.core.icons.SendIcon

internal object ComposableSingletonsForgotUsernameScreen {
    
    internal val lambda_1: @Composable () -> Unit     = @Composable {}
    
    internal val lambda_2: @Composable () -> Unit     = @Composable {
        BottomSheetDefaults.DragHandle()}
    
    internal val lambda_3: @Composable () -> Unit     = @Composable {
        SendIcon()}
    
    internal val lambda_4: @Composable () -> Unit     = @Composable {
        // Every action here does nothing; submitAction just returns
        // ForgotUsernameFieldToFocus.None as its field to focus.
        ForgotUsernameScreen(
            uiState = ForgotUsernameUiState(),
            forgotUsernameActions = ForgotUsernameActions(
                up = {},
                onDriverLicenseValueChange = {},
                onEmailValueChange = {},
                submitAction = {ForgotUsernameFieldToFocus.None},
                contactUsAction = {},
                dismissSuccessBottomSheet = {}
            )
        )}
}
