/*
 * Shows a modal bottom sheet telling the user their account was created, with a celebration icon,
 * a title, a description and one primary button. The caller owns the SheetState and supplies both
 * callbacks, so showing, hiding and what happens next are all decided outside this file.
 */
package com.zalteno.dorvenia.ui.createAccount

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.icons.CelebrationIcon
import com.zalteno.dorvenia.ui.core.layout.BottomSheetContentLayout
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Title, description and button text are string resource IDs with account-created defaults, so the
 * same sheet can be reused with other wording.
 */
@Composable
fun AccountCreatedModal(
    state: SheetState,
    onContinue: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes title: Int = R.string.account_created_modal_title,
    @StringRes description: Int = R.string.account_created_modal_desc,
    @StringRes buttonText: Int = R.string.account_created_modal_button_text
) {
    SocModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = state
    ) {
        // The description is resolved to a String here, while the title and button text stay as
        // resource IDs for the layout to resolve.
        BottomSheetContentLayout(
            imageIcon = {
                CelebrationIcon()
            },
            titleRes = title,
            descriptionMessage = stringResource(id = description),
            primaryButtonRes = buttonText,
            primaryButtonAction = onContinue,
        )
    }
}

/**
 * The preview renders only the success drawable inside the app theme, not the sheet itself.
 */
@Preview
@Composable
private fun AccountCreatedModalPreview() {
    DorveNiaTheme {
        Image(
            painterResource(id = R.drawable.ic_circle_success),
            contentDescription = "Success",
        )
    }
}
