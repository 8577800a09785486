/*
 * Renders a screen listing vehicle titles under a top bar with back, add and help buttons. Which
 * body it shows depends on uiState: a loading spinner, an empty-state layout, or the list. An
 * error dialog appears on top whenever uiState.errorMessage is set. Every user event leaves
 * through lambdas on VehicleTitlesActions, and the screen keeps no state of its own beyond focus
 * and scroll position. Each row opens its title when tapped and has a separate delete button, and
 * semantics describe the list to accessibility services as a one-column collection.
 */
package com.zalteno.dorvenia.ui.wallet.eTitle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.VehicleTitle
import com.zalteno.dorvenia.ui.core.GreyDivider
import com.zalteno.dorvenia.ui.core.LoadingIndicator
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.PlusIconButton
import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton
import com.zalteno.dorvenia.ui.core.buttons.TrashIconButton
import com.zalteno.dorvenia.ui.core.dialog.ConfirmationDialog
import com.zalteno.dorvenia.ui.core.layout.NoDocumentFoundLayout

@Suppress("CyclomaticComplexMethod", "LongMethod", "MagicNumber")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun VehicleTitlesScreen(
    uiState: VehicleTitlesUiState,
    vehicleTitlesActions: VehicleTitlesActions,
    modifier: Modifier = Modifier
) {
    // remember keeps one FocusRequester across recompositions, so the LaunchedEffect below and the
    // back button's modifier share the same object.
    val (focusRequester) = remember { FocusRequester.createRefs() }

    // The Unit key runs this effect once, when the screen enters composition. Effects run after
    // composition, so by then the back button has attached the requester and initial focus lands
    // on it.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The dialog stays visible while errorMessage is non-null. Dismissing it only calls
    // resetErrorMessage, so the dialog closes only when that action clears the value in uiState.
    uiState.errorMessage?.let {
        ErrorMessageDialog(
            errorMessage = it,
            dismissAction = vehicleTitlesActions.resetErrorMessage
        )
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                TopAppBar(
                    title = {
                        Text(text = stringResource(R.string.wallet_vehicle_titles_title))
                    },
                    navigationIcon = {
                        BackIconButton(
                            onClick = vehicleTitlesActions.upAction,
                            modifier = Modifier.focusRequester(focusRequester)
                        )
                    },
                    actions = {
                        PlusIconButton(vehicleTitlesActions.goToAddNewTitleAction, R.string.add_vehicle_title)
                        QuestionMarkIconButton(onClick = vehicleTitlesActions.contactUsAction)
                    }
                )
                // The divider sits inside the same Column as the TopAppBar, so both together fill
                // the topBar slot and the divider lies above innerPadding.
                GreyDivider()
            }
        }
    ) { innerPadding ->

        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(
                    state = rememberScrollState()
                )
        ) {
            // Order matters here: isLoading is checked first, so an empty list that is still
            // loading shows the spinner rather than the empty-state layout.
            when {
                uiState.isLoading -> LoadingIndicator()
                uiState.vehicleTitles.isEmpty() -> NoVehicleTitleContent(vehicleTitlesActions.goToAddNewTitleAction)
                else -> VehicleTitleListContent(
                    uiState.vehicleTitles,
                    vehicleTitlesActions.viewItemClick,
                    vehicleTitlesActions.deleteItemClick
                )
            }
        }
    }
}

/**
 * Thin wrapper that passes the message and dismiss action straight to ConfirmationDialog.
 */
@Composable
private fun ErrorMessageDialog(
    errorMessage: String,
    dismissAction: () -> Unit
) {
    ConfirmationDialog(
        message = errorMessage,
        dismissAction = dismissAction,
    )
}

@Composable
private fun NoVehicleTitleContent(addVehicleTitleAction: () -> Unit) {
    // The empty-state button triggers the same add action as the plus icon in the top bar.
    NoDocumentFoundLayout(
        drawableRes = R.drawable.ic_drivers_license_empty,
        stringRes = R.string.add_vehicle_title,
        buttonClick = addVehicleTitleAction,
    )
}

@Suppress("LongParameterList")
@Composable
private fun VehicleTitleListContent(
    titles: List<VehicleTitle>,
    viewItemClick: (VehicleTitle) -> Unit,
    deleteItemClick: (VehicleTitle) -> Unit
) {

    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.surfaceVariant)
            .semantics {
                // Declares titles.size rows and one column. For example, three titles are
                // announced as a 3 by 1 collection, which matches the row indexes each item
                // reports.
                collectionInfo = CollectionInfo(titles.size, 1)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every item is composed at once inside the parent's verticalScroll rather than lazily.
        titles.forEachIndexed { index, vehicleTitle ->
            VehicleTitleItem(index, vehicleTitle, viewItemClick, deleteItemClick)
            // The spacer follows every item, including the last, so the list ends with a gap.
            VerticalSpacer.X8()
        }
    }
}

@Suppress("MagicNumber")
@Composable
private fun VehicleTitleItem(
    index: Int,
    vehicleTitle: VehicleTitle,
    viewItemClick: (VehicleTitle) -> Unit,
    deleteItemClick: (VehicleTitle) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface)
            .clickable { viewItemClick(vehicleTitle) }
            .padding(16.dp)
            .semantics {
                role = Role.Button
                // Arguments are row index, row span, column index and column span. The item at
                // index 2 reports row 2, column 0, matching the parent's single column.
                collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text column takes 90% of the width, leaving the rest for the trash button.
        // clearAndSetSemantics replaces both Text children with one description such as "View
        // <name> <vin>". In that description the VIN appears as stored, while the visible text
        // below shows it uppercased.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .clearAndSetSemantics {
                    contentDescription =
                        "View ${vehicleTitle.vehicleName} ${vehicleTitle.vin}"
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                text = vehicleTitle.vehicleName
            )

            Text(
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                text = vehicleTitle.vin.uppercase()
            )
        }
        // The trash button is its own click target, separate from the row's view click, and passes
        // the same vehicleTitle to deleteItemClick.
        TrashIconButton(
            onClick = { deleteItemClick(vehicleTitle) },
            contentDescription = "Delete ${vehicleTitle.vehicleName}",
        )
    }
}
