/*
 * Shows a list of saved vehicle registrations, driven by a VehicleRegState value and a set of
 * VehicleRegActions callbacks. VehicleRegistrationListScreen reads the list, loading flag,
 * snackbar message and delete-dialog flag from the state. It hands the top bar, the list content
 * and each row the callbacks they need, so user events flow back out through the actions. Four
 * FocusRequesters chain D-pad focus from the back button through help, the content, the last row's
 * delete button and the bottom bar, then back to the start. When `from` is 4444, the add, help and
 * per-row delete controls are not composed.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.Vehicle
import com.zalteno.dorvenia.ui.core.GreyDivider
import com.zalteno.dorvenia.ui.core.SocBottomBar
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.PlusIconButton
import com.zalteno.dorvenia.ui.core.buttons.QuestionMarkIconButton
import com.zalteno.dorvenia.ui.core.dialog.GenericDialog
import com.zalteno.dorvenia.ui.core.layout.ContentWithLoadingOverlay
import com.zalteno.dorvenia.ui.core.layout.NoDataLayout
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationItems
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.greyBackground
import com.zalteno.dorvenia.ui.theme.greyText
import com.zalteno.dorvenia.ui.theme.typography

@Composable
fun VehicleRegistrationListScreen(
    vehicleRegState: VehicleRegState,
    vehicleRegActions: VehicleRegActions,
    from: Int,
    bottomNavActions: BottomNavigationActions,
) {
    // An empty list gets the grey background behind the empty-state layout; a non-empty list gets
    // white.
    val backgroundColor =
        if (vehicleRegState.vehicleList.isEmpty()) greyBackground else Color.White

    val snackBarState = remember {
        SnackbarHostState()
    }

    // The four requesters are destructured in creation order, and remember keeps the same
    // instances across recompositions so the focusProperties links below keep pointing at live
    // targets.
    val (vehicleBack, vehicleQuestionMark, vehicleContent, bottomBar) = remember {
        FocusRequester.createRefs()
    }

    // Keyed on Unit, so focus moves to the back button once when the screen enters composition and
    // is not pulled back on later recompositions.
    LaunchedEffect(Unit) {
        vehicleBack.requestFocus()
    }

    // Each new non-null message relaunches this effect; showSnackbar suspends until the snackbar
    // is dismissed or times out, and only then is the message reset, which changes the key to null
    // so an identical message later triggers a fresh run.
    LaunchedEffect(vehicleRegState.snackBarMessage) {
        vehicleRegState.snackBarMessage?.let {
            snackBarState.showSnackbar(message = it, duration = SnackbarDuration.Long)
            vehicleRegActions.resetSnackBarMessage()
        }
    }

    // The dialog is composed alongside the scaffold; a null vehicle or number formats as an empty
    // string in the message, and on confirm the delete is requested before the dialog is
    // dismissed.
    if (vehicleRegState.showDeleteDialog) {
        val vehicleNumber = vehicleRegState.deleteVehicle?.vehicleNumber
        GenericDialog(
            message = stringResource(
                R.string.delete_vehicle_registration_message,
                vehicleNumber.orEmpty(),
            ), confirmButtonClick = {
                vehicleRegActions.deleteVehicle()
                vehicleRegActions.dismissDialog()
            }, dismissButtonClick = vehicleRegActions.dismissDialog,
            confirmButtonTextId = R.string.delete
        )
    }

    Scaffold(
        topBar = {
            VehicleRegistrationTopBar(
                navBack = vehicleRegActions.navBack,
                onPlusClick = vehicleRegActions.navToAddVehicleReg,
                onFaqClick = vehicleRegActions.onFaqClick,
                from = from,
                helpModifier = Modifier
                    .focusRequester(vehicleQuestionMark)
                    .focusProperties {
                        // From the help button, focus skips straight to the content area, which is
                        // either the empty-state layout or the list.
                        next = vehicleContent
                    },
                backModifier = Modifier
                    .focusRequester(vehicleBack)
            )
        },
        bottomBar = {
            SocBottomBar(
                currentItem = BottomNavigationItems.Wallet,
                bottomNavigationActions = bottomNavActions,
                modifier = Modifier.focusRequester(bottomBar),
                modifierForMore = Modifier.focusProperties {
                    // Leaving the bottom bar's More item wraps focus to the back button, closing
                    // the traversal loop.
                    next = vehicleBack
                },
            )
        },
        snackbarHost = { SnackbarHost(snackBarState) },
    ) {
        // padding(it) applies the scaffold's insets so the content is not drawn under the top or
        // bottom bar.
        Surface(modifier = Modifier.fillMaxSize().padding(it), color = backgroundColor) {
            ContentWithLoadingOverlay(isLoading = vehicleRegState.isLoading, content = {
                if (vehicleRegState.vehicleList.isEmpty()) {
                    // Both branches attach vehicleContent, so the help button's next target exists
                    // whether or not the list is empty.
                    NoDataLayout(
                        message = stringResource(R.string.vehicle_registration_empty_msg1),
                        buttonTextRes = R.string.add_vehicle_registration,
                        onButtonClick = vehicleRegActions.navToAddVehicleReg,
                        icon = R.drawable.ic_vehicle_registrations_empty,
                        modifier = Modifier.focusRequester(vehicleContent),
                    )
                } else {
                    VehicleRegistrationListContent(
                        vehicleList = vehicleRegState.vehicleList,
                        from = from,
                        onVehicleClick = vehicleRegActions.onVehicleClick,
                        showDialog = vehicleRegActions.showDeleteDialog,
                        modifier = Modifier.focusRequester(vehicleContent),
                        nextFocus = bottomBar
                    )
                }
            })
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VehicleRegistrationTopBar(
    navBack: () -> Unit,
    onPlusClick: () -> Unit,
    onFaqClick: () -> Unit,
    from: Int,
    modifier: Modifier = Modifier,
    helpModifier: Modifier = Modifier,
    backModifier: Modifier = Modifier,
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val resId = stringResource(id = R.string.add_vehicle_plus_tag)

    TopAppBar(
        title = { Text(stringResource(id = R.string.vehicle_registration)) }, modifier = modifier,
        navigationIcon = {
            BackIconButton(
                onClick = navBack, modifier = backModifier
            )
        },
        actions = {
            // The add and help actions are hidden when the screen is opened with from == 4444
            if (from != 4444) {
                PlusIconButton(
                    onClick = onPlusClick, modifier = Modifier.semantics {
                        // Exposing test tags as resource ids lets UI automation find the add
                        // button by this string.
                        testTag = resId
                        testTagsAsResourceId = true
                    }, contentDescriptionId = R.string.add_vehicle_registration
                )
                QuestionMarkIconButton(
                    onClick = onFaqClick,
                    modifier = helpModifier,
                )
            }
        },
    )
}


@Composable
internal fun VehicleRegistrationListContent(
    vehicleList: List<Vehicle>,
    from: Int,
    onVehicleClick: (Vehicle) -> Unit,
    showDialog: (Vehicle) -> Unit,
    nextFocus: FocusRequester,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // Announces the list to accessibility services as rows by one column; for example
                // three vehicles give CollectionInfo(3, 1).
                collectionInfo = CollectionInfo(vehicleList.size, 1)
            }) {
        itemsIndexed(vehicleList) { index, vehicle ->
            VehicleContent(
                vehicle,
                index = index,
                from = from,
                onVehicleClick = onVehicleClick,
                showDialog = showDialog,
                deleteModifier = Modifier.focusProperties {
                    // Only the last row's delete button redirects focus to the bottom bar; other
                    // rows keep default traversal, and when `from` is 4444 no delete button exists
                    // to carry this link.
                    if (index == vehicleList.lastIndex) {
                        next = nextFocus
                    }
                },
            )
        }
    }
}


@Composable
internal fun VehicleContent(
    vehicle: Vehicle,
    index: Int,
    from: Int,
    onVehicleClick: (Vehicle) -> Unit,
    showDialog: (Vehicle) -> Unit,
    modifier: Modifier = Modifier,
    deleteModifier: Modifier = Modifier
) {
    // The divider is emitted before every row, so the first row also has a divider above it.
    GreyDivider()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // Arguments are row index, row span, column index and column span, so row 2
                // reports position (2, 1, 0, 1) within the parent's collectionInfo.
                collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
            }
            .clickable { onVehicleClick(vehicle) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Null name or number renders as empty text rather than failing.
            Text(text = vehicle.vehicle_name.orEmpty(), color = Color.Black, style = typography.bodyLarge)
            Text(text = vehicle.vehicleNumber.orEmpty(), color = greyText, style = typography.bodyLarge)
        }
        if (from != 4444) {
            // The row remains clickable for onVehicleClick while this button opens the delete
            // dialog for the same vehicle.
            IconButton(onClick = { showDialog(vehicle) }, modifier = deleteModifier) {
                Image(
                    painter = painterResource(id = R.drawable.ic_delete),
                    contentDescription = "Delete ${vehicle.vehicleNumber}"
                )
            }
        }
    }
}

@Preview
@Composable
private fun VehicleRegistrationListPreview() {
    DorveNiaTheme {
    }
}
