/*
 * Draws the notification settings screen in Compose from an immutable
 * `NotificationSettingsUiState` and sends every user input out through
 * `notificationSettingsActions`, so the caller owns all state changes. The top bar holds back,
 * help and save, and save is swapped for a small spinner while loading. The body shows three
 * switches under one heading. Snackbar text and the certificate dialog come from state fields and
 * are cleared through reset actions once shown. Focus requesters chain D-pad and keyboard
 * traversal: back to help, help to save, save to the content, the last switch to the bottom bar,
 * and the bottom bar's modifier back to back.
 */
package com.zalteno.dorvenia.ui.notificationSettings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.LoadingIndicator
import com.zalteno.dorvenia.ui.core.SocBottomBar
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton
import com.zalteno.dorvenia.ui.core.dialog.CertificateFailureDialog
import com.zalteno.dorvenia.ui.core.text.SwitchWithLabel
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationItems
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme

@Composable
fun NotificationSettingsScreen(
    uiState: NotificationSettingsUiState,
    notificationSettingsActions: NotificationSettingsActions,
    bottomNavigationActions: BottomNavigationActions,
    modifier: Modifier = Modifier
) {
    // `remember` keeps the same five requesters across recompositions; new ones each pass would
    // leave the `focusProperties` links pointing at requesters attached to nothing.
    val (bottomBarRequester, backButton, helpButton, saveButton, mainContent) = remember { FocusRequester.createRefs() }
    // Read here in composable scope because `stringResource` cannot be called inside the
    // non-composable `semantics` block below.
    val saveTestTag = stringResource(R.string.notifications_save_tag)
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on `Unit`, so it runs once when the screen enters composition, giving the back button
    // initial focus, and does not rerun on recomposition.
    LaunchedEffect(key1 = Unit) {
        backButton.requestFocus()
    }

    // Keyed on the message text, so each new non-null message starts the effect and a change
    // during display cancels the old snackbar and shows the new one.
    LaunchedEffect(uiState.snackBarMessage) {
        uiState.snackBarMessage?.let {
            // Suspends until the snackbar is dismissed or its long duration ends, so the reset
            // below runs only after the message has been seen.
            snackbarHostState.showSnackbar(
                message = it,
                duration = SnackbarDuration.Long
            )
            // Clearing the message lets the same text show again later; otherwise the key would
            // not change and the effect would not rerun.
            notificationSettingsActions.resetSnackBarMessage()
        }
    }

    // The dialog stays up while the flag is true, and its dismiss action is the reset lambda.
    if (uiState.showCertificateFailureDialog) {
        CertificateFailureDialog(dismissAction = notificationSettingsActions.resetCertificateFailureDialog)
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.notifications)) },
                navigationIcon = {
                    BackIconButton(
                        notificationSettingsActions.upAction,
                        Modifier
                            .focusRequester(backButton)
                            .focusProperties {
                                next = helpButton
                            })
                },
                actions = {
                    QuestionMarkIconButton(
                        notificationSettingsActions.contactUsAction,
                        Modifier
                            .focusRequester(helpButton)
                            .focusProperties {
                                next = saveButton
                            })
                    if (uiState.isLoading) {
                        // A fixed 24dp box keeps the spinner about the size of an icon in the app
                        // bar.
                        Box(modifier = Modifier.height(24.dp).width(24.dp), contentAlignment = Alignment.TopStart) {
                            LoadingIndicator(strokeWidth = 2.dp)
                        }
                    } else {
                        TextButton(
                            modifier = Modifier
                                .focusRequester(saveButton)
                                .focusProperties {
                                    next = mainContent
                                }
                                .semantics {
                                    // Exposes the test tag as a resource id, so UI Automator-style
                                    // tools can find the save button.
                                    testTagsAsResourceId = true
                                    testTag = saveTestTag
                                },
                            onClick = notificationSettingsActions.saveNotifications
                        ) {
                            Text(text = stringResource(R.string.fab_save_btn_txt))
                        }
                    }
                })
        },
        bottomBar = {
            SocBottomBar(
                currentItem = BottomNavigationItems.More,
                bottomNavigationActions = bottomNavigationActions,
                Modifier.focusRequester(bottomBarRequester),
                Modifier.focusProperties {
                    // Leaving the bottom bar wraps focus back to the back button, so the traversal
                    // never runs off the screen.
                    next = backButton
                })
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        Surface(
            color = MaterialTheme.colorScheme.surfaceVariant,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 32.dp)
                    .verticalScroll(rememberScrollState())
                    .focusRequester(mainContent)
            ) {
                Text(
                    text = stringResource(id = R.string.dorvenia_news),
                    modifier = Modifier.padding(start = 16.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                VerticalSpacer.X16()
                // `RectangleShape` with full width makes the switch group a flat band in the
                // surface color against the `surfaceVariant` background.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RectangleShape,
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        VerticalSpacer.X8()
                        // Each switch shows a state flag and reports toggles through its own
                        // action, so the visible value changes only when the caller updates
                        // `uiState`.
                        SwitchWithLabel(
                            labelRes = R.string.push_notification,
                            checked = uiState.pushNotification,
                            onToggle = notificationSettingsActions.pushNotificationToggle
                        )
                        SwitchWithLabel(
                            labelRes = R.string.email,
                            checked = uiState.emailNotification,
                            onToggle = notificationSettingsActions.emailNotificationToggle
                        )
                        SwitchWithLabel(
                            labelRes = R.string.text_message_sms,
                            checked = uiState.textMessageNotification,
                            onToggle = notificationSettingsActions.textMessageNotificationToggle,
                            modifier = Modifier.focusProperties { next = bottomBarRequester }
                        )
                        VerticalSpacer.X8()
                    }
                }

            }//Column
        }//Surface
    }//Scaffold
}


/**
 * This preview is private, so it is callable only from this file. It wraps an empty
 * `DorveNiaTheme` block.
 */
@Preview(showBackground = true)
@Composable
private fun NotificationSettingsScreenPreview() {
    DorveNiaTheme {
    }
}
