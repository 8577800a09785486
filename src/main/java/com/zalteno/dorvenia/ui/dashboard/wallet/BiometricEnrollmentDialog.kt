/*
 * Shows a modal bottom sheet offering to turn on fingerprint use next time, handing the caller's
 * callbacks and sheet state straight to shared layout components.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.foundation.Image
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.layout.BottomSheetContentLayout
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet

/**
 * The caller owns the SheetState, and onDismiss goes only to the sheet's dismiss request while
 * notNowClick is bound only to the secondary button, so the caller can handle them differently.
 */
@Composable
fun BiometricEnrollmentDialog(
    onDismiss: () -> Unit,
    notNowClick: () -> Unit,
    enableClick: () -> Unit,
    state: SheetState,
    modifier: Modifier = Modifier
) {
    SocModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = state
    ) {
        // The illustration has a null contentDescription, so accessibility services treat it as
        // decorative; the description is resolved to text here, while the title and button labels
        // pass as resource IDs.
        BottomSheetContentLayout(
            imageIcon = { Image(painterResource(R.drawable.fingerprint_ill), contentDescription = null) },
            titleRes = R.string.use_fingerprint_next_time,
            descriptionMessage = stringResource(R.string.use_fingerprint_message),
            primaryButtonRes = R.string.enable_finger_print_button_text,
            primaryButtonAction = enableClick,
            secondaryButtonAction = notNowClick,
            secondaryButtonRes = R.string.finger_print_not_now
        )
    }
}
