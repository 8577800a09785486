/*
 * A bottom sheet that asks the user to pass a liveness check before going on. LivenessInfoModal
 * puts LivenessContent inside the shared SocModalBottomSheet. LivenessContent lays out the image,
 * title, message and two buttons through BottomSheetContentLayout. The caller supplies the
 * SheetState and both callbacks.
 */
package com.zalteno.dorvenia.ui.core.modal

import androidx.compose.foundation.Image
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.SocDragHandle
import com.zalteno.dorvenia.ui.core.layout.BottomSheetContentLayout
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * Kept apart from the sheet, so it can be drawn without a SheetState, as the preview below does.
 */
@Composable
private fun LivenessContent(onCallback: () -> Unit, onLivenessCheck: () -> Unit) {
    BottomSheetContentLayout(
        imageIcon = { Image(painter = painterResource(R.drawable.verify_id_image), contentDescription = null) },
        titleRes = R.string.verify_identity_title,
        descriptionMessage = stringResource(R.string.verify_identity_message),
        primaryButtonRes = R.string.continue_,
        primaryButtonAction = onLivenessCheck,
        secondaryButtonRes = R.string.cancel,
        secondaryButtonAction = onCallback
    )
}

/**
 * Asks the user to verify their identity with a liveness check. Continue runs onLivenessCheck;
 * Cancel, the drag handle and a dismiss request run onCallback.
 */
@Composable
fun LivenessInfoModal(
    onCallback: () -> Unit,
    onLivenessCheck: () -> Unit,
    sheetState: SheetState
) = SocModalBottomSheet(
    onDismissRequest = onCallback,
    sheetState = sheetState,
    dragHandle = { SocDragHandle(onCallback) },
) {
    LivenessContent(onCallback, onLivenessCheck)
}

@Preview
@Composable
private fun LivenessContentPreview() {
    // The preview passes empty callbacks, so its buttons do nothing when tapped.
    DorveNiaTheme {
        LivenessContent({}, {})
    }
}
