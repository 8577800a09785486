/*
 * Draws the mDL reader screen body as a scrollable, centred column whose content depends on
 * isConnecting. When not connecting it shows an illustration, the message and a QR icon button.
 * While connecting it shows a waiting illustration and the same message. The QR button's focus
 * order points at closeButton, which QrScannerCloseAction attaches to the close icon, so callers
 * must hand the same FocusRequester to both for that link to work.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.theme.electromagneticColor
import com.zalteno.dorvenia.ui.theme.getRoboto
import com.zalteno.dorvenia.ui.theme.md_theme_light_onSecondary
import com.zalteno.dorvenia.ui.theme.md_theme_light_surface
import com.zalteno.dorvenia.ui.theme.typography

/**
 * Implements the composable function type taking PaddingValues, so an instance can be passed
 * directly wherever such a content lambda is expected. All inputs are fixed at construction, so a
 * changed isConnecting or msg needs a new instance to take effect.
 */
internal class MdlReaderScreenContent(
    private val modifier: Modifier,
    private val isConnecting: Boolean,
    private val msg: String,
    private val onQrClick: () -> Unit,
    private val qrCodeButton: FocusRequester,
    private val closeButton: FocusRequester,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Modifier order matters here: the background is drawn before padding, so the surface
        // colour also fills the inset area, and padding is applied before verticalScroll, so the
        // insets stay put while the content scrolls.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(md_theme_light_surface)
                .padding(paddingValues = paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isConnecting alone chooses the layout, and msg is shown in either branch.
            if (!isConnecting) {
                // A null contentDescription makes the image decorative for accessibility services,
                // leaving the message text to carry the meaning.
                Image(
                    painter = painterResource(R.drawable.back_to_back),
                    contentDescription = null
                )
                VerticalSpacer.X32()
                Text(
                    text = msg,
                    color = electromagneticColor,
                    style = getRoboto(typography)
                )
                // This fixed 154 dp gap separates the message from the button; on short screens
                // the column scrolls rather than clipping the button.
                Spacer(Modifier.height(154.dp))
                // The qrCodeButton requester lets the caller focus this button, and
                // focusProperties sends forward focus traversal to closeButton instead of the
                // default next item.
                IconButton(
                    onClick = onQrClick,
                    modifier = Modifier
                        .focusRequester(qrCodeButton)
                        .focusProperties { next = closeButton },
                    content = {
                        Icon(
                            painterResource(id = R.drawable.qr_code),
                            contentDescription = null,
                            tint = md_theme_light_onSecondary,
                        )
                    }
                )
            } else {
                // Groups the waiting image and message, with no spacer between them, unlike the
                // idle branch.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.waiting_on_user),
                        contentDescription = null
                    )
                    Text(
                        text = msg,
                        color = electromagneticColor,
                        style = getRoboto(typography)
                    )
                }
            }
        }
    }

}
