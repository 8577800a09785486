/*
 * Renders the profile ("more") page of the dashboard. ProfileScreen collects device capabilities
 * and screen state, shows the mDL sheet, the account dialog, snackbars and error dialogs, and
 * wraps a Scaffold in a logging-out overlay. ProfileContent builds the ordered card list and hooks
 * it into DeepLinkCoordinator, so an incoming card name scrolls to the matching card and briefly
 * tints it. The ClickableCard overloads animate that tint and hand off to ClickableItemBase. Three
 * focus requesters are shared by the top bar, the bottom bar and the content so keyboard focus can
 * move between them.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import android.nfc.NfcAdapter
import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CreateAccountDialogDefaults
import com.zalteno.dorvenia.helpers.DeepLinkCoordinator
import com.zalteno.dorvenia.helpers.openUrlSafe
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.core.alert.AlertAwareColumn
import com.zalteno.dorvenia.ui.core.dialog.CertificateFailureDialog
import com.zalteno.dorvenia.ui.core.dialog.ConfirmationDialog
import com.zalteno.dorvenia.ui.core.icons.TouchIdIcon
import com.zalteno.dorvenia.ui.core.layout.ContentWithLoadingOverlay
import com.zalteno.dorvenia.ui.core.modal.MdlInstructionModal
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.services.CreateAccountDialog
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.md_theme_light_error
import com.zalteno.dorvenia.ui.theme.md_theme_light_outline
import com.zalteno.dorvenia.ui.theme.md_theme_light_primary
import com.zalteno.dorvenia.ui.theme.md_theme_light_surfaceContainerHighest
import com.zalteno.dorvenia.ui.theme.md_theme_light_tertiary
import com.zalteno.dorvenia.ui.theme.typography
import com.zalteno.dorvenia.viewmodel.CreateAccountDialogState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateless apart from remembered UI objects: every decision comes from profileState,
 * createAccountDialogState and mdlEnabled, and every user intent goes back out through the lambdas
 * in profileActions, bottomNavigationActions and hideAlert.
 */
@Composable
@Suppress("LongParameterList")
fun ProfileScreen(
    profileState: ProfileState,
    profileActions: ProfileActions,
    bottomNavigationActions: BottomNavigationActions,
    createAccountDialogState: CreateAccountDialogState,
    mdlEnabled: Boolean,
    hideAlert: () -> Unit,
    modifier: Modifier = Modifier,
    createAccountDialogDefaults: CreateAccountDialogDefaults = CreateAccountDialogDefaults()
) {
    // Remembered so the same host survives recomposition; the snackbar LaunchedEffect posts into
    // it and the Scaffold's SnackbarHost displays it.
    val snackBarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Created once and destructured in the order bottomBar, helpButton, mainContent; the bars and
    // the content receive them so focus can be handed between regions, and helpButton gets the
    // initial focus.
    val (bottomBar, helpButton, mainContent) =
        remember {
            FocusRequester.createRefs()
        }

    // With skipPartiallyExpanded the sheet is either fully open or hidden, never half height.
    val mdlSheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )

    // Recomputed on each recomposition; NFC hardware, Bluetooth and BLE must all be present. For
    // example, a device without NFC gets a null adapter, so this is false and the mDL card is
    // never added, even when mdlEnabled is true.
    val hasAllFeatures =
        NfcAdapter.getDefaultAdapter(context) != null &&
            profileState.hasBluetooth &&
            profileState.hasBle

    // Runs during composition, not in an effect, so initializeValues is called again on every
    // recomposition until the state reports isInitialized.
    if (!profileState.isInitialized) {
        profileActions.initializeValues()
    }

    // Dismissing first clears the flag through hideMdlSheet, then animates the sheet closed;
    // hide() suspends, so it runs in the composition scope.
    if (profileState.showMdlInstructions) {
        MdlInstructionModal(
            {
                profileActions.hideMdlSheet()
                scope.launch {
                    mdlSheetState.hide()
                }
            },
            mdlSheetState
        )
    }

    // Keyed on Unit, so it runs once when the screen enters composition, after the top bar has
    // attached the helpButton requester.
    LaunchedEffect(Unit) {
        helpButton.requestFocus()
    }

    // Restarts whenever the message changes. showSnackbar suspends until the long snackbar is
    // dismissed or times out, and only then is the message reset to null. That restarts the effect
    // with null, which does nothing, and lets the same text be shown again later.
    LaunchedEffect(profileState.snackBarMessage) {
        profileState.snackBarMessage?.let {
            snackBarHostState.showSnackbar(it, duration = SnackbarDuration.Long)
            profileActions.resetSnackBarMessage()
        }
    }
    // The dialog's actions receive the current Context, and the alert action also gets the URL
    // carried in the dialog state.
    if (createAccountDialogState.showAlert) {
        CreateAccountDialog(
            createAccountAction = { createAccountDialogDefaults.createAccountAction(context) },
            loginAction = { createAccountDialogDefaults.loginAction(context) },
            isFromRenewalLicense = createAccountDialogState.isFromDL,
            alertAction = {
                createAccountDialogDefaults.alertAction(context, createAccountDialogState.url)
            },
            closeAction = hideAlert
        )
    }

    // Shows at most one error dialog, chosen by dialogType; each dismiss lambda is expected to
    // move the type back to None.
    HandleDialog(
        profileState.dialogType,
        dismissCertificateFailedDialog = profileActions.dismissCertificateFailedDialog,
        dismissFingerPrintNotSupportedDialog = profileActions.dismissFingerPrintNotSupportedDialog
    )

    // While isLoggingOut is true the whole Scaffold sits under the loading overlay with the
    // logging-out text.
    ContentWithLoadingOverlay(
        isLoading = profileState.isLoggingOut,
        loadingText = R.string.logging_out,
        content = {
            Scaffold(
                topBar = {
                    ProfileScreenTopBar(profileActions, helpButton, mainContent)
                },
                bottomBar = {
                    ProfileScreenBottomBar(bottomBar, helpButton, bottomNavigationActions)
                },
                snackbarHost = { SnackbarHost(snackBarHostState) }
            ) { paddingValues ->
                ProfileContent(
                    profileState = profileState,
                    profileActions = profileActions,
                    paddingValues = paddingValues,
                    nextFocus = mainContent,
                    hasAllFeatures = hasAllFeatures,
                    mdlEnabled = mdlEnabled,
                    modifier = modifier
                )
            }
        }
    )
}

/**
 * Builds the card list, connects it to deep-link scrolling and highlighting, then renders
 * everything inside an AlertAwareColumn padded by the Scaffold's insets.
 */
@Composable
internal fun ProfileContent(
    profileState: ProfileState,
    profileActions: ProfileActions,
    paddingValues: PaddingValues,
    nextFocus: FocusRequester,
    hasAllFeatures: Boolean,
    mdlEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Rebuilt on every recomposition. Order matters: findCardPosition returns indexes into this
    // exact list, and spacers and conditional cards all take up positions.
    val cardItems: List<ProfileCardItem> = buildList {
        add(
            ProfileCardItem.StandardCard(
                R.string.change_password_more,
                profileActions.changePasswordAction,
                {}
            )
        )
        add(
            ProfileCardItem.StandardCard(
                R.string.manage_payment_option,
                profileActions.managePaymentOptionAction,
                {}
            )
        )
        add(
            ProfileCardItem.StandardCard(
                R.string.notification_settings,
                profileActions.notificationSettingsAction,
                {}
            )
        )

        // A custom card with no text id, so deep links can never match it. The Switch inside
        // ignores taps, and clicking the card calls toggleTouchIdAction.
        if (profileState.showTouchIdOption) {
            add(
                ProfileCardItem.CustomContentCard(
                    onClick = profileActions.toggleTouchIdAction,
                    content = {
                        TouchIdRow(checked = profileState.touchIdEnabled)
                    },
                    modifier = Modifier.semantics {
                        this.role = Role.Switch
                    }
                )
            )
        }

        add(
            ProfileCardItem.StandardCard(
                R.string.share_history_more,
                profileActions.shareHistoryAction,
                {}
            )
        )
        add(ProfileCardItem.StandardCard(R.string.favorite, profileActions.favoritesAction, {}))
        // Spacers separate the account, help and settings groups, and each one still takes up an
        // index in the list.
        add(ProfileCardItem.Spacer(SpacerType.X8))
        add(ProfileCardItem.StandardCard(R.string.faqs, profileActions.faqsActions, {}))
        add(
            ProfileCardItem.StandardCard(
                R.string.accessibility_statement,
                profileActions.accessibilityStatementAction,
                {}
            )
        )
        add(
            ProfileCardItem.StandardCard(
                R.string.customer_support_request,
                profileActions.customerSupportRequestAction,
                {}
            )
        )
        add(
            ProfileCardItem.StandardCard(
                R.string.ada_accessibility_contact,
                profileActions.accessibilitySupportAction,
                {}
            )
        )
        add(
            ProfileCardItem.StandardCard(
                R.string.dorvenia_partner_program,
                profileActions.partnerProgramAction,
                {}
            )
        )
        add(ProfileCardItem.Spacer(SpacerType.X8))
        add(
            ProfileCardItem.StandardCard(
                R.string.check_verification_code_method,
                profileActions.updateVerificationCodeMethodAction,
                {}
            )
        )
        // Logout appears only for a signed-in user, which shifts the positions of the cards after
        // it.
        if (profileState.isUserLoggedIn) {
            add(ProfileCardItem.StandardCard(R.string.logout, profileActions.logoutAction, {}))
        }

        add(ProfileCardItem.Spacer(SpacerType.X8))

        // Both the device check and the mdlEnabled argument must hold. This is also a custom card,
        // so deep-link lookup skips it.
        if (hasAllFeatures && mdlEnabled) {
            add(
                ProfileCardItem.CustomContentCard(
                    onClick = profileActions.mdlToggle,
                    content = {
                        MdlToggle(checked = profileState.mdlEnabled)
                    },
                    modifier = Modifier.semantics {
                        this.role = Role.Switch
                    }
                )
            )
        }
        // A wider gap sets off the delete-account card, which alone passes the error color as an
        // extra argument.
        add(ProfileCardItem.Spacer(SpacerType.X16))
        add(
            ProfileCardItem.StandardCard(
                R.string.delete_account_more,
                profileActions.deleteMyAccountAction,
                {},
                md_theme_light_error
            )
        )
    }
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()

    // Holds the name of the card to tint, or null for none; remembered so the highlight survives
    // recomposition.
    val highlightedCardId = remember { mutableStateOf<String?>(null) }

    // Highlights the given card and clears the highlight again after a second.
    fun highlightCard(name: String) {
        // Sets the highlight immediately, then a separate coroutine clears it after 1000 ms,
        // without any check of which card is highlighted by then.
        highlightedCardId.value = name
        scope.launch {
            delay(1000L)
            highlightedCardId.value = null
        }
    }

    // Recreated on each recomposition, so it always closes over the current cardItems, context and
    // scroll state.
    val scrollCallback = object : DeepLinkCoordinator.ScrollCallback {
        // Index of the standard card whose normalized title matches the card id, or -1.
        override fun findCardPosition(cardId: String): Int {
            // Both sides go through normalizeName, and only StandardCard entries are compared. For
            // example, a FAQs link with the Touch ID card shown gives 7: change password 0,
            // payment 1, notifications 2, Touch ID 3, share history 4, favorites 5, spacer 6, FAQs
            // 7. Without the Touch ID card it gives 6.
            return cardItems.indexOfFirst { item ->
                if (item is ProfileCardItem.StandardCard) {
                    DeepLinkCoordinator.normalizeName(context.getString(item.textId)) ==
                        DeepLinkCoordinator.normalizeName(cardId)
                } else false
            }
        }

        // The content scrolls with a plain ScrollState, so the Regular wrapper is the one
        // returned.
        override fun getScrollState(): DeepLinkCoordinator.ScrollStateWrapper {
            return DeepLinkCoordinator.ScrollStateWrapper.Regular(scrollState)
        }

        // Tints the card once the coordinator has finished scrolling to it.
        override fun onScrollFinished(cardId: String) {
            highlightCard(cardId)
        }
    }

    // Requires the composition's context to be a BaseActivity; the as cast throws otherwise. A new
    // coordinator is built on each recomposition.
    val deepLinkCoordinator = DeepLinkCoordinator(context as BaseActivity, scope, scrollCallback)
    val deepLinkId = profileState.deepLinkId

    // Keyed on the id, so it runs when a new card name arrives; null does nothing, and repeating
    // the same id does not rerun it.
    LaunchedEffect(deepLinkId) {
        deepLinkId?.let { cardName ->
            deepLinkCoordinator.scrollToCard(cardName)
            // Runs after scrollToCard returns, so the tint is applied here as well as from
            // onScrollFinished.
            highlightCard(cardName)
        }
    }
    // The column content is ProfileContentColumn: the cards, the version footer and the
    // privacy-policy link.
    AlertAwareColumn(
        "main_navigation",
        modifier = Modifier.padding(paddingValues),
        content = {
            ProfileContentColumn(
                modifier, scrollState, cardItems, profileState, context, highlightedCardId,
                profileActions, nextFocus
            )(this)
        }
    )
}

/**
 * Display-only row: the label takes 70% of the width and the switch area the remaining 30%.
 */
@Composable
private fun TouchIdRow(checked: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(.7f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TouchIdIcon()
            Spacer(modifier = modifier.padding(horizontal = 8.dp))
            Text(text = stringResource(R.string.touch_id_login))
        }
        Row(
            modifier = Modifier
                .weight(.3f)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null onCheckedChange makes the Switch non-interactive, so the enclosing card's
            // onClick handles the toggle. stateDescription gives screen readers "on" or "off".
            Switch(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier.semantics { stateDescription = if (checked) "on" else "off" },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = md_theme_light_primary,
                    uncheckedThumbColor = md_theme_light_outline,
                    uncheckedTrackColor = md_theme_light_surfaceContainerHighest,
                    uncheckedBorderColor = md_theme_light_outline,
                    checkedBorderColor = md_theme_light_primary
                )
            )
        }
    }
}

/**
 * mDL reader row: icon, title, description and a learn-more link on the left (80%), and a
 * display-only switch on the right (20%).
 */
@Composable
internal fun MdlToggle(checked: Boolean, modifier: Modifier = Modifier) {
    val uriHandler = LocalUriHandler.current
    // Read from resources during composition, so the link follows the current locale's resource
    // value.
    val learnMoreUrl = stringResource(R.string.learn_more_url)

    Row(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Top alignment keeps the icon beside the title when the description wraps over several
        // lines.
        Row(
            modifier = Modifier.weight(.8f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.scan_qr_code_icon),
                contentDescription = null,
                tint = md_theme_light_tertiary
            )
            Spacer(modifier = Modifier.padding(horizontal = 8.dp))
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                Text(
                    text = stringResource(id = R.string.mDL_reader_card_title),
                    style = typography.bodyLarge
                )
                Text(
                    text = stringResource(id = R.string.mDL_description),
                    style = typography.bodySmall
                )
                // The TextButton handles its own taps and opens the resource URL through
                // openUrlSafe; zero padding lines the label up with the description text.
                TextButton(
                    onClick = { uriHandler.openUrlSafe(learnMoreUrl) },
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(
                        fontSize = 14.sp,
                        text = stringResource(R.string.learn_more),
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
        Row(
            modifier = Modifier.weight(.2f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Styled like the Touch ID switch and equally non-interactive; the card click drives
            // mdlToggle.
            Switch(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier.semantics { stateDescription = if (checked) "on" else "off" },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = md_theme_light_primary,
                    uncheckedThumbColor = md_theme_light_outline,
                    uncheckedTrackColor = md_theme_light_surfaceContainerHighest,
                    uncheckedBorderColor = md_theme_light_outline,
                    checkedBorderColor = md_theme_light_primary
                )
            )
        }
    }
}

/**
 * Preview of the mDL row shown in its checked state inside a lazy list item.
 */
@Composable
@Preview
private fun MdlTogglePreview() {
    DorveNiaTheme {
        Scaffold {
            LazyColumn(
                modifier = Modifier
                    .padding(it),
                contentPadding = PaddingValues(vertical = 4.dp)
            ) {
                item {
                    MdlToggle(true)
                }
            }
        }
    }
}

/**
 * Shared card shell: square corners and a caller-chosen background color. It merges descendant
 * semantics with a Button role, so screen readers announce the whole card as one button.
 */
@Composable
private fun ClickableItemBase(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier.semantics(mergeDescendants = true) { role = Role.Button },
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = color),
        content = content
    )
}

/**
 * Overload for free-form content, used by the custom cards. A highlighted card gets the tertiary
 * color at 10% alpha instead of white.
 */
@Composable
internal fun ClickableCard(
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false
) {
    val colors = MaterialTheme.colorScheme

    val color = if (highlighted) {
        colors.tertiary.copy(alpha = 0.1f)
    } else {
        Color.White
    }

    // A spring animation eases the background between white and the highlight tint, instead of
    // switching it at once.
    val animatedColor by animateColorAsState(
        targetValue = color,
        animationSpec = spring()
    )
    ClickableItemBase(
        onClick = onClick,
        modifier = modifier,
        color = animatedColor,
        content = { content() }
    )
}

/**
 * Overload for a text card with an icon and a trailing arrow. It applies the same highlight
 * animation and also tags the card for UI tests.
 */
@Composable
internal fun ClickableCard(
    onClick: () -> Unit,
    @StringRes textId: Int,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    highlighted: Boolean = false
) {
    val colors = MaterialTheme.colorScheme
    // The test tag is the more_card_tag format string filled with the card's localized title, so
    // tags differ by language.
    val cardNameNormalized = stringResource(R.string.more_card_tag, stringResource(textId))
    val color = if (highlighted) {
        colors.tertiary.copy(alpha = 0.1f)
    } else {
        Color.White
    }
    val animatedColor by animateColorAsState(
        targetValue = color,
        animationSpec = spring()
    )
    // testTagsAsResourceId exposes the tag as a resource id, so automation tools outside Compose
    // can find the card.
    ClickableItemBase(
        onClick = onClick,
        modifier = modifier.semantics {
            testTag = cardNameNormalized
            testTagsAsResourceId = true
        },
        color = animatedColor
    ) {
        CardContent(textId = textId, icon = icon, color = textColor)
    }
}

/**
 * Lays out icon and title at the start and a chevron at the end; SpaceBetween pushes the two
 * groups to opposite edges.
 */
@Composable
private fun CardContent(@StringRes textId: Int, icon: @Composable () -> Unit, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.Top) {
            icon()
            Spacer(modifier = modifier.padding(horizontal = 8.dp))
            Text(
                text = stringResource(id = textId),
                color = color
            )
        }
        // The chevron is decorative, so it has no content description; the card's merged semantics
        // carry the title.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) { Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = null) }
    }
}

/**
 * Preview of a single text card using the log-in label and an arrow as its icon.
 */
@Composable
@Preview
private fun ClickableItemPreview() {
    DorveNiaTheme {
        Scaffold {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ClickableCard(
                    onClick = { },
                    textId = R.string.log_in_btn_text,
                    icon = { Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = null) }
                )
            }
        }
    }
}

/**
 * Full-screen preview with a signed-out user, so no logout card appears, but the Touch ID option
 * is shown; all actions are the ProfileActions defaults.
 */
@Composable
@Preview
private fun ProfileScreenPreview() {
    DorveNiaTheme {
        ProfileScreen(
            bottomNavigationActions = BottomNavigationActions({}, {}, {}, {}, {}),
            profileState =
            ProfileState(
                isUserLoggedIn = false,
                touchIdEnabled = false,
                mdlEnabled = false,
                showTouchIdOption = true,
                isLoggingOut = false
            ),
            profileActions = ProfileActions(),
            modifier = Modifier,
            hideAlert = {},
            createAccountDialogState = CreateAccountDialogState(),
            mdlEnabled = true
        )
    }
}

/**
 * Maps the dialog type to at most one dialog; None renders nothing, so nothing is shown until the
 * state changes.
 */
@Composable
private fun HandleDialog(
    dialogType: ProfileDialogType,
    dismissCertificateFailedDialog: () -> Unit,
    dismissFingerPrintNotSupportedDialog: () -> Unit
) {
    when (dialogType) {
        ProfileDialogType.FingerPrintNotSupported ->
            ConfirmationDialog(
                messageId = R.string.finger_print_not_supported_message,
                dismissAction = dismissFingerPrintNotSupportedDialog
            )
        // The certificate dialog takes its dismiss callback positionally, unlike the confirmation
        // dialog above.
        ProfileDialogType.CertificateFailed -> CertificateFailureDialog(dismissCertificateFailedDialog)
        ProfileDialogType.None -> {
        }
    }
}
