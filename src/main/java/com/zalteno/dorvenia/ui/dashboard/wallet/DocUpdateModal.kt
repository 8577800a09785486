/*
 * Shows a modal bottom sheet offering two choices: continue to the proof-document screen or go to
 * login. DocUpdateModel hosts the sheet and builds both button actions, while
 * DocUpdateModelContent only lays out an image, two texts and two buttons and calls whichever
 * action is tapped. Each action runs in the same order: dismiss the sheet through the caller's
 * onDismiss, navigate, then log an analytics event.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.buttons.SecondaryButton
import com.zalteno.dorvenia.ui.core.layout.SocModalBottomSheet
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

/**
 * The caller owns the sheet state. onDismiss is used twice: as the sheet's own dismiss request,
 * such as a swipe or outside tap, and as the first step of each button action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocUpdateModel(
    state: SheetState,
    onDismiss: () -> Unit,
    navToProofDocumentScreen: () -> Unit,
    modifier: Modifier = Modifier
) {
    SocModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        modifier = modifier
    ) {
        // Both actions log the same event name and differ only in the "name" value, Update_info or
        // Sign_out, so the analytics side tells the two choices apart by that parameter alone.
        DocUpdateModelContent(
            agreeAction = {
                onDismiss()
                navToProofDocumentScreen()
                CommonUtils.logFirebaseEvent("ID_Doc_update_display_click", "name" to "Update_info")
            },
            disagreeAction = {
                onDismiss()
                DorveNiaApp.navigateToLogin()
                CommonUtils.logFirebaseEvent("ID_Doc_update_display_click", "name" to "Sign_out")
            }
        )
    }
}

/**
 * Holds no state of its own. Tapping the primary button calls agreeAction and tapping the
 * secondary button calls disagreeAction.
 */
@Composable
internal fun DocUpdateModelContent(
    agreeAction: () -> Unit,
    disagreeAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is chained after the caller's modifier, so anything the caller passes is applied
    // outside the 16 dp inner padding.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer.X24()
        // A null content description makes accessibility services treat the image as decorative.
        Image(
            painter = painterResource(R.drawable.hand_tos_logo),
            contentDescription = null,
        )
        VerticalSpacer.X24()
        Text(
            text = stringResource(R.string.doc_update_modal_title),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center
        )
        VerticalSpacer.X8()
        Text(
            text = stringResource(R.string.doc_update_modal_body),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
        VerticalSpacer.X32()
        PrimaryButton(
            stringRes = R.string.doc_update_modal_agree,
            onClick = agreeAction,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer.X16()
        SecondaryButton(
            stringRes = R.string.doc_update_modal_disagree,
            onClick = disagreeAction,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer.X24()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun DocUpdateModelPreview() {
    DorveNiaTheme {

    }
}
