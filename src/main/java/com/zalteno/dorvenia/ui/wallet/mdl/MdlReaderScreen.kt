/*
 * Compose screens for the mobile driving licence reader flow: an error page, a start page that can
 * show an instruction sheet, two QR scanner pages and a result page that reads age claims from a
 * parsed device response. Every screen takes a setTitle callback and pushes a string through it,
 * so the title outside these composables tracks the state on screen. The scanner pages keep a
 * CodeScanner holder in remembered state and release it when they leave composition. Each screen
 * focuses its close button when it first appears, and the result and error pages also log an
 * analytics event once.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.identity.mdoc.response.DeviceResponseParser
import com.budiyev.android.codescanner.CodeScanner
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.ui.core.modal.MdlInstructionModal
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.Typography
import com.zalteno.dorvenia.ui.theme.md_theme_light_error
import com.zalteno.dorvenia.ui.theme.md_theme_light_primary
import com.zalteno.dorvenia.ui.theme.md_theme_light_surface
import com.zalteno.dorvenia.ui.theme.roboto
import kotlinx.coroutines.launch

@Composable
fun ErrorScreen(
    onClose: () -> Unit,
    errorMessage: String,
    setTitle: (String) -> Unit
) {

    // Keyed on Unit, so this runs once each time the screen enters composition; if errorMessage
    // later changes, neither the title nor the logged event is updated. When fireBaseInstance is
    // null the event is skipped and only the title is set.
    LaunchedEffect(Unit) {
        setTitle(errorMessage)
        // The event is "mdl_error" and the message goes in its "name" parameter.
        DorveNiaApp.fireBaseInstance?.logEvent("mdl_error",  Bundle().apply {
            putString("name", errorMessage)
        })
    }

    Scaffold(
        topBar = {
                 TopAppBar(
                     title = { MdlErrorScreenTopBar() },
                     actions = { ErrorScreenCloseIcon(onClose)(this) }
                 )
        },
        content = { padding ->
            Column(modifier = Modifier
                .fillMaxSize()
                .background(md_theme_light_surface)
                .padding(padding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.warning),
                    contentDescription = stringResource(id = R.string.warning),
                )
                // The same message is shown here and, through setTitle above, as the title.
                Text(
                    errorMessage,
                    style = Typography.roboto
                )
            }
        }
    )
}

@Composable
fun MdlReaderScreen(
    waiting: Boolean,
    onQrClick: () -> Unit,
    close: () -> Unit,
    source: String?,
    hasSeenInstructions: Boolean,
    setTitle: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The text depends on waiting, and the title set below follows it whenever it changes.
    val desc = if (!waiting) stringResource(R.string.ready_ready_desc) else stringResource(R.string.waiting_on_user)
    // Remembered without keys, so it is computed only on first composition: the sheet opens only
    // when source is "shortcut" and hasSeenInstructions is false, and later changes to either
    // argument do not reopen it.
    val showModal = remember { mutableStateOf(source == "shortcut" && !hasSeenInstructions) }
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet go straight to fully expanded, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered so the same requesters stay attached across recompositions; the close one is
    // focused below and both are handed to the content.
    val (closeButtonFocus, qrButtonFocus) = remember { FocusRequester.createRefs() }

    LaunchedEffect(Unit) {
        closeButtonFocus.requestFocus()
    }

    // Keyed on desc, so the title is set again each time waiting flips between false and true.
    LaunchedEffect(desc) {
        setTitle(desc)
    }

    // Dismissing first clears the flag, which drops the modal from the next composition, then
    // launches the hide animation in the remembered scope.
    if (showModal.value) {
        MdlInstructionModal(
            onDismiss = {
                showModal.value = false
                scope.launch {
                    sheetState.hide()
                }
            },
            sheetState,
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { MdlReaderScreenTopBar() },
                actions = { FocusedCloseIcon(close, closeButtonFocus)(this) }
            )
        }
    ) { padding ->
        MdlReaderScreenContent(modifier, waiting, desc, onQrClick, qrButtonFocus, closeButtonFocus)(padding)
    }
}

@Preview
@Composable
fun MdlScreenPreview() {
    // source is null here, so the instruction sheet never shows in this preview.
    DorveNiaTheme {
        MdlReaderScreen(
            waiting = false,
            onQrClick = {},
            close = {},
            source = null,
            hasSeenInstructions = true,
            setTitle = {}
        )
    }
}

@Preview
@Composable
private fun QrCodePreview() {
    DorveNiaTheme {
        QrScanner(
            qrCodeReturn = { },
            setTitle = {},
            onClose = {}
        )
    }
}

@Composable
internal fun IconRow(
    isNotVerified: Boolean,
    resultDescription: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A failed check gets the error icon tinted with the error colour; otherwise the success
        // icon uses the primary colour.
        if (isNotVerified) {
            Icon(
                painter = painterResource(id = R.drawable.ic_errors_24dp),
                contentDescription = "Not verified",
                tint = md_theme_light_error
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.success_mdl),
                contentDescription = "Verified",
                tint = md_theme_light_primary
            )
        }
        Text(
            text = resultDescription,
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colorScheme.onBackground,
            style = Typography.roboto
        )
    }
}

/**
 * The title falls back to empty when null, and onRescan is passed straight to the content
 * untouched. Unlike the other screens, setTitle takes no argument here.
 */
@Composable
fun QrScanner(
    qrCodeReturn: (String) -> Unit,
    onClose: () -> Unit,
    setTitle: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = "",
    onRescan: ((() -> Unit) -> Unit)? = null
) {
    // Only the first requester from createRefs is kept; it is focused once, before setTitle is
    // called.
    val (closeButtonFocus) = remember { FocusRequester.createRefs() }

    LaunchedEffect(Unit) {
        closeButtonFocus.requestFocus()
        setTitle()
    }

    // These holders start empty and false and are handed to the content, so anything the content
    // stores in codeScanner is what onDispose releases.
    val codeScanner = remember { mutableStateOf<CodeScanner?>(null) }
    val cameraStarted = remember { mutableStateOf(false) }

    // Runs when the screen leaves composition; the safe call means nothing happens if no scanner
    // was ever stored.
    DisposableEffect(Unit) {
        onDispose {
            codeScanner.value?.releaseResources()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { QrScannerTitle(title.orEmpty())() },
                actions = { QrScannerCloseAction(onClose, closeButtonFocus)(this) }
            )
        }
    ) { padding ->
        QrScannerContent(modifier, qrCodeReturn, onRescan, codeScanner, cameraStarted)(padding)
    }
}

/**
 * Wired the same way as QrScanner, but with its own title, close action and content composables.
 */
@Composable
fun QrScannerVerifier(
    qrCodeReturn: (String) -> Unit,
    onClose: () -> Unit,
    setTitle: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = "",
    onRescan: ((() -> Unit) -> Unit)? = null
) {
    val (closeButtonFocus) = remember { FocusRequester.createRefs() }

    LaunchedEffect(Unit) {
        closeButtonFocus.requestFocus()
        setTitle()
    }

    val codeScanner = remember { mutableStateOf<CodeScanner?>(null) }
    val cameraStarted = remember { mutableStateOf(false) }

    DisposableEffect(Unit) {
        onDispose {
            codeScanner.value?.releaseResources()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { VerifierTitle(title.orEmpty())() },
                actions = { with(VerifierCloseAction(onClose, closeButtonFocus)) { invoke() } }
            )
        }
    ) { padding ->
        QrScannerVerifierContent(modifier, qrCodeReturn, onRescan, codeScanner, cameraStarted)(padding)
    }
}

@Preview
@Composable
private fun ResultsPreview() {
    DorveNiaTheme {
        ResultsScreen(
            setTitle = {},
            onClose = {},
            secureScreen = {},
            response = null,
        )
    }
}

@Composable
fun ResultsScreen(
    onClose: () -> Unit,
    setTitle: (String) -> Unit,
    secureScreen: () -> Unit,
    response: DeviceResponseParser.DeviceResponse?,
    modifier: Modifier = Modifier,
) {
    // Runs on every recomposition; with a null response it logs "null" as the count.
    CommonUtils.showLog("====response screen", "number of documents: ${response?.documents?.size}")
    // Runs once on entry, whether or not the response holds a usable document, so "mdl_successful"
    // is logged even for a null response.
    LaunchedEffect(Unit) {
        secureScreen()
        CommonUtils.logFirebaseEvent("mdl_successful")
    }
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { ResultsScreenTopBar() },
                actions = { ResultsScreenCloseAction(onClose)(this) }
            )
        },
        content = { padding ->

            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(md_theme_light_surface)
                    .clip(RoundedCornerShape(12.dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the first document is read. With a null response, no documents, or no
                // "org.iso.18013.5.1" namespace, the column is empty and setTitle is not called.
                response?.documents?.firstOrNull()?.let { document ->
                    if (document.issuerNamespaces.contains("org.iso.18013.5.1")) {
                        // The portrait is read before any age check, so it is shown, when present,
                        // whatever the result.
                        val portraitBytes =
                            if (document.getIssuerEntryNames("org.iso.18013.5.1").contains("portrait"))
                                document.getIssuerEntryByteString("org.iso.18013.5.1", "portrait")
                            else null
                        val nameSpaces = document.getIssuerEntryNames("org.iso.18013.5.1")
                        var resultDescription = ""
                        var isNotVerified = false
                        // age_over_21 takes precedence: if both claims exist, age_over_18 is never
                        // read. For example, age_over_21 false and age_over_18 true gives "Not
                        // Over Age 21" and a failed check.
                        if (nameSpaces.contains("age_over_21")) {
                            val age21 =
                                document.getIssuerEntryBoolean("org.iso.18013.5.1", "age_over_21")
                            if (!age21) {
                                resultDescription = "Not Over Age 21"
                                isNotVerified = true
                            } else {
                                resultDescription = "Age Over 21"
                            }
                        } else if (nameSpaces.contains("age_over_18")) {
                            val age18 =
                                document.getIssuerEntryBoolean("org.iso.18013.5.1", "age_over_18")
                            if (!age18) {
                                resultDescription = "Not Over Age 18"
                                isNotVerified = true
                            } else {
                                resultDescription = "Age Over 18"
                            }
                        } else {
                            // With neither age claim present the result counts as not verified.
                            resultDescription = "Person did not confirm age"
                            isNotVerified = true
                        }
                        // This check comes last so it overrides any age result: age_over_21 true
                        // with deviceSignedAuthenticated false ends as "Person could not prove
                        // age", marked not verified.
                        if (!document.issuerSignedAuthenticated
                            || !document.deviceSignedAuthenticated
                        ) {
                            resultDescription = "Person could not prove age"
                            isNotVerified = true
                        }

                        // decodeByteArray yields null for bytes it cannot decode, in which case no
                        // portrait is drawn.
                        val portraitBitmap = portraitBytes?.let {
                            BitmapFactory.decodeByteArray(it, 0, it.size)
                        }
                        if (portraitBitmap != null) {
                            // Padding is applied after size, so of the 100dp square only 60dp of
                            // width is left for the image; ContentScale.None draws it unscaled in
                            // that space.
                            Image(
                                bitmap = portraitBitmap.asImageBitmap(),
                                contentDescription = "Portrait of ID Holder",
                                modifier = Modifier
                                    .size(100.dp)
                                    .padding(horizontal = 20.dp)
                                    .align(Alignment.CenterHorizontally),
                                contentScale = ContentScale.None
                            )
                        }
                        IconRow(
                            isNotVerified,
                            resultDescription
                        )
                        // The title gets the final description, including the authentication
                        // override above.
                        setTitle(resultDescription)
                    }
                }
            }
        }
    )
}

// The top bars show no title of their own: each screen names itself through the window title
// (setTitle), which MdlActivity sets.
@Composable
private fun MdlErrorScreenTopBar() = ComposableSingletons.lambda1()

@Composable
private fun MdlReaderScreenTopBar() = ComposableSingletons.lambda3()

@Composable
private fun ResultsScreenTopBar() = ComposableSingletons.lambda4()
