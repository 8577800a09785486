/*
 * Renders the wallet dashboard: a Scaffold whose top bar, bottom bar, card list, snackbar host and
 * verifier button share three focus requesters, plus bottom sheets and dialogs that each appear
 * while a WalletState flag (or a local flag) is true. Most sheet dismiss paths first report to
 * WalletActions, then hide the sheet through the remembered coroutine scope. A deep-link
 * coordinator receives a scroll callback that finds a card's index by normalized name and briefly
 * highlights it. The highlighted id flows through highlightedCardId into the content, where
 * WalletCard animates its background. Snackbars are shown whenever snackbarType changes and are
 * then reported dismissed.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.helpers.CreateAccountDialogDefaults
import com.zalteno.dorvenia.helpers.DeepLinkCoordinator
import com.zalteno.dorvenia.model.DocumentWrapper
import com.zalteno.dorvenia.model.MyDocument
import com.zalteno.dorvenia.model.WalletCardType
import com.zalteno.dorvenia.ui.core.modal.LivenessInfoModal
import com.zalteno.dorvenia.ui.core.modal.MdlInstructionModal
import com.zalteno.dorvenia.ui.core.snackbar.ContainerColors
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarHost
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarHostState
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.services.CreateAccountDialog
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.viewmodel.CreateAccountDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Picks a layout by the document's walletCardType. Compact documents get WalletCardCompact, which
 * adds its own full width, 24dp horizontal padding and accessibility semantics to the caller's
 * modifier. Every other type goes to WalletCardDefault with the modifier unchanged and the raw
 * onClick. Both layouts receive the same animated container colour.
 */
@Composable
internal fun WalletCard(
    wrapper: DocumentWrapper,
    index: Int,
    onClick: (MyDocument) -> Unit,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
) {
    // A highlighted card gets the tertiary colour at 10% alpha; any other card uses the plain
    // surface colour.
    val rawBgColor = if (highlighted) {
        MaterialTheme.colorScheme.tertiary.copy(alpha = 0.1f)
    } else {
        MaterialTheme.colorScheme.surface
    }
    // The spring animation fades the tint in and out rather than snapping, for example when
    // highlightCard resets the id to null one second later.
    val bgColor by animateColorAsState(rawBgColor, animationSpec = spring())

    if (wrapper.document.walletCardType == WalletCardType.Compact) {
        WalletCardCompact(
            description = wrapper.document.documentName,
            iconId = wrapper.document.iconImage,
            onClick = { onClick(wrapper.document) },
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = 24.dp)
                .semantics(mergeDescendants = true) {
                    // Merging descendants makes the compact card read as one button.
                    // CollectionItemInfo(index, 1, 0, 1) places it at row index and column 0,
                    // spanning one row and one column, so accessibility services can announce its
                    // position in the list.
                    role = Role.Button
                    collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
                },
            infoIconAction = wrapper.document.infoIconAction,
            documentName = wrapper.document.documentName,
            iconColor = wrapper.document.color,
            containerColor = bgColor,
        )
    } else {
        WalletCardDefault(
            index = index,
            item = wrapper,
            onClick = onClick,
            modifier = modifier,
            color = wrapper.document.color,
            containerColor = bgColor,
        )
    }
}

/**
 * Collects the sheet states, focus requesters, highlight state and deep-link coordinator, then
 * shows overlays conditionally before building the Scaffold. Every overlay is driven by uiState or
 * a remembered flag, so hiding one means clearing that flag through walletActions or the local
 * setter.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WalletScreen(
    uiState: WalletState,
    walletActions: WalletActions,
    bottomNavActions: BottomNavigationActions,
    createAccountDialogState: CreateAccountDialogState,
    hideAlert: () -> Unit,
    modifier: Modifier = Modifier,
    defaults: CreateAccountDialogDefaults = CreateAccountDialogDefaults(),
) {
    // Because confirmValueChange always returns false, this sheet vetoes each state change it is
    // asked to confirm. The biometric callbacks below therefore hide it explicitly.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { _ -> false },
    )

    // skipPartiallyExpanded opens the sheet straight to full height. mdlSheetState below keeps the
    // default, so it can also rest half-expanded.
    val digitalIdSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val mdlSheetState = rememberModalBottomSheetState()

    val mdlInstructionSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Uses the same veto as the biometric sheet, so the EULA sheet is left through its dismiss
    // callback, which calls hide().
    val eulaSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { _ -> false },
    )

    // Also vetoes state changes; the document-update sheet closes only through onDismiss.
    val docUpdateSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { _ -> false },
    )

    val verifierSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val livenessSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // createRefs yields three FocusRequesters inside one remember, so they survive recomposition.
    // They link the bottom bar, the help button and the main content, and the top bar, bottom bar
    // and content all receive them.
    val (requester, helpButtonRequester, thirdRequester) = remember { FocusRequester.createRefs() }

    val context = LocalContext.current
    // Holds the id of the card currently highlighted, or null. It is passed to the content and
    // cleared by highlightCard.
    val highlightedCardId = remember { mutableStateOf<String?>(null) }

    // Visibility of the verifier sheet is kept locally, not in WalletState. The FAB receives this
    // state to open the sheet, and the sheet's callbacks reset it to false.
    val showVerifierBottomSheet = remember { mutableStateOf(false) }
    fun isVerifierSheetShown() = showVerifierBottomSheet.value
    fun setVerifierSheetShown(shown: Boolean) {
        showVerifierBottomSheet.value = shown
    }

    // Highlights the given card and clears the highlight again after a second
    fun highlightCard(scope: CoroutineScope, highlightedCardId: MutableState<String?>, cardId: String) {
        highlightedCardId.value = cardId
        // The reset runs in the composition's scope, so it is cancelled if the screen leaves
        // composition before the second has elapsed.
        scope.launch {
            delay(1000L)
            highlightedCardId.value = null
        }
    }

    // rememberUpdatedState lets the scroll callback read the newest document list even though the
    // callback object was built in an earlier composition.
    val currentDocumentList by rememberUpdatedState(uiState.documentList)

    // Prepare the ScrollCallback for the coordinator
    val scrollCallback = object : DeepLinkCoordinator.ScrollCallback {
        override fun getScrollState(): DeepLinkCoordinator.ScrollStateWrapper =
            DeepLinkCoordinator.ScrollStateWrapper.LazyList(listState)

        // Returns the index of the first wrapper whose normalized document name equals the
        // normalized cardId, or -1 if none matches. For example, with two documents where the
        // second matches, the result is 1.
        override fun findCardPosition(cardId: String): Int {
            val targetIdForScroll = currentDocumentList.firstOrNull { wrapper ->
                highlightCard(scope, highlightedCardId, cardId)
                DeepLinkCoordinator.normalizeName(wrapper.document.documentName) == DeepLinkCoordinator.normalizeName(cardId)
            }

            return if (targetIdForScroll != null) {
                currentDocumentList.indexOf(targetIdForScroll)
            } else -1
        }

        // Once the coordinator reports the scroll as finished, the target card is tinted for one
        // second.
        override fun onScrollFinished(cardId: String) {
            highlightCard(scope, highlightedCardId, cardId)
        }
    }

    // The cast requires LocalContext to be a ComponentActivity; any other context throws
    // ClassCastException.
    val coordinator = DeepLinkCoordinator(
        activity = context as ComponentActivity,
        scope = scope,
        scrollCallback = scrollCallback
    )

    // remember keeps one host state across recompositions, built with the coordinator from the
    // first composition.
    val snackBarState = remember { SocSnackbarHostState(coordinator) }

    // The dialog stays visible while showAlert is true. Each action calls into defaults with the
    // current context, and alertAction also passes the dialog state's url.
    if (createAccountDialogState.showAlert) {
        CreateAccountDialog(createAccountAction = { defaults.createAccountAction(context) },
            loginAction = { defaults.loginAction(context) },
            isFromRenewalLicense = createAccountDialogState.isFromDL,
            alertAction = { defaults.alertAction(context, createAccountDialogState.url) },
            closeAction = hideAlert
        )
    }

    // Dismissal first clears the flag through walletActions, then animates the sheet closed.
    if (uiState.showDocUpdateModel) {
        DocUpdateModel(docUpdateSheetState, onDismiss = {
            walletActions.dismissDocUpdateModal()
            scope.launch {
                docUpdateSheetState.hide()
            }
        }, navToProofDocumentScreen = walletActions.navToProofDocumentScreen)
    }

    // Both paths reset the local flag; navToVerifier navigates before the sheet is removed.
    if (isVerifierSheetShown()) {
        VerifierBottomSheet(navToVerifier = {
            walletActions.navToVerifier()
            setVerifierSheetShown(false)
        }, onDismiss = {
            setVerifierSheetShown(false)
        }, sheetState = verifierSheetState)
    }

    // Disagreeing does not dismiss the modal; it only starts DeleteMyAccountActivity. Only
    // onDismissRequest clears the flag and hides the sheet.
    if (uiState.showEulaModal) {
        TermsOfUseModal(eulaSheetState, onAgreeAction = walletActions.acceptEula, onDisagreeAction = {
            val intent = Intent(context, DeleteMyAccountActivity::class.java)
            context.startActivity(intent)
        }, onDismissRequest = {
            walletActions.dismissEulaModal()
            scope.launch {
                eulaSheetState.hide()
            }
        })
    }

    if (uiState.showMdlReader) {
        // Arguments are positional: the items, the dismiss callback that hides the reader, and the
        // sheet state.
        MdlBottomSheet(uiState.mdlItems, {
            walletActions.hideMdlReader()
            scope.launch {
                mdlSheetState.hide()
            }
        }, mdlSheetState)
    }

    if (uiState.showMdlInstruction) {
        MdlInstructionModal({
            walletActions.hideMdlInstructions()
            scope.launch {
                mdlInstructionSheetState.hide()
            }
        }, mdlInstructionSheetState)
    }

    // All three callbacks call hideBiometric and hide the sheet. Enable and not-now first run
    // their own callback.
    if (uiState.showBiometric) {
        BiometricEnrollmentDialog(onDismiss = {
            walletActions.hideBiometric()
            scope.launch {
                bottomSheetState.hide()
            }
        }, enableClick = {
            walletActions.enableBiometricCallback()
            walletActions.hideBiometric()
            scope.launch {
                bottomSheetState.hide()
            }
        }, notNowClick = {
            walletActions.notNowBiometricCallback()
            walletActions.hideBiometric()
            scope.launch {
                bottomSheetState.hide()
            }
        }, state = bottomSheetState)
    }

    if (uiState.showDigitalIdHelp) {
        DigitalIdBottomSheet(onDismiss = {
            walletActions.hideDigitalIdHelp()
            scope.launch {
                digitalIdSheetState.hide()
            }
        }, state = digitalIdSheetState)
    }

    // No hide call is made here; closing depends on dismissVerifyIdentityModal changing the state.
    if (uiState.showVerifyIdentityModal) {
        LivenessInfoModal(
            onCallback = walletActions.dismissVerifyIdentityModal,
            onLivenessCheck = walletActions.startFacetec,
            livenessSheetState
        )
    }

    // The Unit key makes this run once on entering composition, putting initial focus on the help
    // button.
    LaunchedEffect(Unit) {
        helpButtonRequester.requestFocus()
    }

    // The effect restarts whenever snackbarType changes. dismissSnackBar runs after the let block,
    // so it is also called when the type is null.
    LaunchedEffect(uiState.snackbarType) {
        uiState.snackbarType?.let { state ->
            snackBarState.showSnackbar(
                message = state.message,
                snackbarIcon = state.icon,
                actionLabel = state.actionLabel,
                duration = state.duration,
                containerColor = state.colors,
                linkUrl = state.linkUrl,
                alertText = state.alertText
            )
        }
        walletActions.dismissSnackBar()
    }

    // The snackbar colours follow the current snackbarType and fall back to SystemGrey when there
    // is none. The content is an object built on each recomposition and rendered with the
    // Scaffold's inner padding.
    Scaffold(
        topBar = {
            WalletTopBar(
                walletActions = walletActions, helpButton = helpButtonRequester, mainContent = thirdRequester
            )
        },
        bottomBar = {
            WalletBottomBar(
                bottomBar = requester, helpButton = helpButtonRequester, bottomNavActions = bottomNavActions
            )
        },
        content = { innerPadding: PaddingValues ->
            WalletSurfaceContent(
                modifier = modifier,
                uiState = uiState,
                mainContent = thirdRequester,
                listState = listState,
                walletActions = walletActions,
                bottomBar = requester,
                context = context,
                highlightedCardId = highlightedCardId
            ).Content(innerPadding)
        },
        snackbarHost = {
            SocSnackbarHost(
                hostState = snackBarState, colors = uiState.snackbarType?.colors ?: ContainerColors.SystemGrey
            )
        },
        floatingActionButton = {
            WalletVerifierFab(
                uiState = uiState, showVerifierBottomSheet = showVerifierBottomSheet
            )
        })
}

/**
 * Preview with showAlert true so the create-account dialog is visible. The defaults are replaced
 * by no-op lambdas, so its buttons do nothing.
 */
@Composable
@Preview
private fun WalletScreenPreview() {
    DorveNiaTheme() {
        with(PreviewParameterData()) {
            WalletScreen(
                uiState = walletState,
                walletActions = walletActions,
                bottomNavActions = bottomNavigationActions,
                createAccountDialogState = CreateAccountDialogState(showAlert = true, isFromDL = true),
                hideAlert = {},
                defaults = CreateAccountDialogDefaults(
                    createAccountAction = {},
                    loginAction = {},
                    alertAction = { _, _ -> }
                )
            )
        }
    }
}

/** Sample values for the preview. */
private class PreviewParameterData(
    val walletState: WalletState = WalletState(isDataLoading = false),
    val walletActions: WalletActions = WalletActions(),
    val bottomNavigationActions: BottomNavigationActions = BottomNavigationActions({}, {}, {}, {}, {}),
)
