/*
 * Shows a vehicle registration PDF in a Compose screen with a top bar, the wallet bottom bar, a
 * snackbar and an optional dialog. A VehicleRegPdfState drives all of it, and every user action
 * goes out through VehicleRegPdfActions callbacks. The caller id passed as from decides which
 * actions the top bar offers. When the state holds a file, an inflated container view hosts a
 * viewer fragment, which is built from a FileProvider uri and swapped in by a fragment
 * transaction. The container's tag records the file version on show, so later recompositions leave
 * the fragment alone, and any failure is sent back through onPdfLoadError.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import androidx.annotation.RequiresExtension
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.zalteno.dorvenia.databinding.FragmentPdfViewerContainerBinding
import com.zalteno.dorvenia.helpers.PdfViewerErrorHandler
import com.zalteno.dorvenia.ui.core.SocBottomBar
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton
import com.zalteno.dorvenia.ui.core.dialog.GenericDialog
import com.zalteno.dorvenia.ui.core.layout.ContentWithLoadingOverlay
import com.zalteno.dorvenia.ui.core.text.TopAppBarTitle
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationItems

/**
 * The back button takes the focus requester passed in, so the screen can move focus to it on
 * entry.
 */
@Composable
private fun VehicleRegPdfTopBar(
    title: String,
    navBack: () -> Unit,
    onFaqClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onShareClick: () -> Unit,
    from: Int,
    backButton: FocusRequester
) {
    TopAppBar(
        title = { TopAppBarTitle(title = title) },
        navigationIcon = {
            BackIconButton(
                onClick = navBack,
                modifier = Modifier.focusRequester(backButton)
            )
        },
        actions = {

            // Caller id 4444 gets FAQ and share actions; any other caller gets refresh and FAQ
            if(from == 4444) {
                QuestionMarkIconButton(onClick = onFaqClick)

                TextButton(
                    onClick = onShareClick,
                    content = ComposableSingletonsVehicleRegistrationPdfScreenKt.lambda_1
                )

            }
            else {
                IconButton(onClick = onRefreshClick, content = ComposableSingletonsVehicleRegistrationPdfScreenKt.lambda_2)
                QuestionMarkIconButton(onClick = onFaqClick)
            }
        }
    )
}


@RequiresExtension(extension = 31, version = 13)
@Composable
fun VehicleRegistrationPdfScreen(
    state: VehicleRegPdfState,
    vehicleRegPdfActions: VehicleRegPdfActions,
    bottomNavActions: BottomNavigationActions,
    from: Int,
    modifier: Modifier = Modifier,

) {
    val snackBarState = remember { SnackbarHostState() }

    // createRefs gives a group that can be destructured; only its first requester is used, and it
    // is tied to the back button.
    val (backButton) = remember { FocusRequester.createRefs() }
    // Keyed on Unit, so focus is requested once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        backButton.requestFocus()
    }

    // Keyed on the message, so each new non-null value shows once. showSnackbar suspends until the
    // bar is gone, so the reset runs afterwards, and the null it sets lets the same text show
    // again later. A new message arriving meanwhile cancels and restarts this effect.
    LaunchedEffect(state.snackBarMessage) {
        if (state.snackBarMessage != null) {
            snackBarState.showSnackbar(state.snackBarMessage, duration = SnackbarDuration.Long)
            vehicleRegPdfActions.resetSnackBarMessage()
        }
    }

    // SHOW GENERIC DIALOG IF NEEDED
    if (state.dialogMsg != null) {
        // Remembered per actions object so the dialog gets a stable lambda; the confirm action
        // runs before the dialog is closed.
        val confirmAction = remember(vehicleRegPdfActions) {
            {
                vehicleRegPdfActions.onConfirmDialog()
                vehicleRegPdfActions.dismissDialog()
            }
        }

        GenericDialog(
            state.dialogMsg,
            confirmButtonClick = confirmAction,
            dismissButtonClick = vehicleRegPdfActions.dismissDialog,
        )
    }

    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackBarState) },
        topBar = {
            VehicleRegPdfTopBar(
                title = state.title,
               navBack = vehicleRegPdfActions.navBack,
                onFaqClick = vehicleRegPdfActions.onFaqClick,
                onShareClick = vehicleRegPdfActions.onShareClick,
                onRefreshClick = vehicleRegPdfActions.onRefreshClick,
                from = from,
                backButton = backButton
            )
        },
        bottomBar = {
            SocBottomBar(
                currentItem = BottomNavigationItems.Wallet,
                bottomNavigationActions = bottomNavActions
            )
        }
    ) { contentPadding ->
        ContentWithLoadingOverlay(isLoading = state.isLoading, content = {
            Surface(modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)) {
                // With a null file nothing is hosted, and only the loading overlay can appear in
                // the surface.
                state.file?.let { file ->
                    val context = LocalContext.current
                    // factory inflates the container once; the block below runs after it and again
                    // whenever recomposition reaches it with changed values.
                    AndroidView(
                        factory = { ctx ->
                            FragmentPdfViewerContainerBinding.inflate(
                                LayoutInflater.from(ctx)
                            ).root
                        },
                        modifier = Modifier.fillMaxSize()
                    ) { pdfViewerFragmentContainer ->
                        val containerId = pdfViewerFragmentContainer.id
                        // Fragment transactions need a FragmentActivity; for any other context the
                        // manager is null, so no viewer is shown and no error is reported.
                        val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager

                        fragmentManager?.let { fm ->
                            // The viewer for this file is already shown, so it is kept as it is;
                            // a refresh that writes the file anew changes its time and shows it again.
                            val shownFile = file.path + "@" + file.lastModified()
                            // For example, a tag of "reg.pdf@1700" matching the current file with
                            // a fragment present returns early; if the container has lost its
                            // fragment, the viewer is built again even though the tag matches.
                            if (pdfViewerFragmentContainer.tag == shownFile && fm.findFragmentById(containerId) != null) {
                                return@let
                            }
                            try {
                                val fragmentTransaction = fm.beginTransaction()
                                // getUriForFile throws when the file lies outside the paths the
                                // provider exposes, which the catch below turns into an error
                                // message.
                                val uri = FileProvider.getUriForFile(
                                    context,
                                    "com.zalteno.dorvenia.provider",
                                    file
                                )

                                fragmentTransaction.replace(
                                    containerId,
                                    PdfViewerErrorHandler.createFragmentWithErrorLogging(
                                        file, uri, "Vehicle Registration - ${state.title}"
                                    )
                                )
                                // Unlike commit, this does not throw once state is saved; the
                                // change may then be lost on restore, and it is applied
                                // asynchronously.
                                fragmentTransaction.commitAllowingStateLoss()
                                // The tag is set only after the commit is scheduled, so an
                                // exception earlier keeps the old tag and the next update tries
                                // again.
                                pdfViewerFragmentContainer.tag = shownFile
                            } catch (e: Exception) {
                                // Every exception in this block gets the same fixed message,
                                // whether the uri or the transaction failed.
                                vehicleRegPdfActions.onPdfLoadError("Unable to open document. The file may be corrupted.")
                            }
                        }
                    }
                }
            }
        })
    }
}
