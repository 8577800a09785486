/*
 * Builds the Compose screen for adding a vehicle registration, plus a help dialog for the
 * verification code. The screen keeps no form data of its own: every field value, flag and message
 * comes from AddVehicleRegState, and every edit, click and dismissal goes to a callback in
 * AddVehicleRegActions. The only state held here is remembered UI plumbing: a snackbar host, focus
 * requesters and scroll states. Three focus requesters link the top bar, the scrolling form and
 * the bottom bar into one loop, so forward focus runs from the back button into the form, from the
 * submit button to the bottom bar, and from there back to the back button.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.SocBottomBar
import com.zalteno.dorvenia.ui.core.snackbar.SnackBarMessageDisplay
import com.zalteno.dorvenia.ui.core.VerticalSpacer
import com.zalteno.dorvenia.ui.core.buttons.BackIconButton
import com.zalteno.dorvenia.ui.core.buttons.PrimaryButton
import com.zalteno.dorvenia.ui.core.dialog.ConfirmationDialog
import com.zalteno.dorvenia.ui.core.icons.CloseIcon
import com.zalteno.dorvenia.ui.core.icons.InfoIconButton
import com.zalteno.dorvenia.ui.core.layout.ContentWithLoadingOverlay
import com.zalteno.dorvenia.ui.core.textField.SOCTextFieldWithError
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationItems
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.theme.colorInfoBackground
import com.zalteno.dorvenia.ui.theme.greyBackground

/**
 * Stateless entry point that mirrors addVehicleRegState on each recomposition, so any change to
 * the form has to come from the state holder behind addVehicleRegActions.
 */
@Composable
fun AddVehicleRegistrationScreen(
    addVehicleRegActions: AddVehicleRegActions,
    addVehicleRegState: AddVehicleRegState,
    bottomNavActions: BottomNavigationActions,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same host survives recomposition; SnackBarMessageDisplay and the
    // Scaffold's SnackbarHost share this instance, so a message shown by one appears in the
    // other's slot.
    val snackBarHostState = remember { SnackbarHostState() }
    // The refs are remembered so the focusProperties lambdas below keep pointing at the same
    // requesters across recompositions.
    val (backButton, mainContent, bottomBar) = remember { FocusRequester.createRefs() }

    // Keyed on Unit, so focus moves to the back button once, when the screen enters composition,
    // and not again when the state changes.
    LaunchedEffect(Unit) {
        // Initial focus is top toolbar back button
        backButton.requestFocus()
    }

    // The dialog stays up while showDialog is true; closing it only calls dismissDialog, so it
    // disappears only once the state reports the flag as false.
    if (addVehicleRegState.showDialog) {
        ConfirmationDialog(addVehicleRegState.alertText, addVehicleRegActions.dismissDialog)
    }

    // Controlled the same way as the alert above: visibility follows showCodeDialog, and closing
    // it goes through dismissCodeDialog.
    if (addVehicleRegState.showCodeDialog) {
        VerificationCodeDialog(addVehicleRegActions.dismissCodeDialog)
    }

    SnackBarMessageDisplay(
        addVehicleRegState.snackBarMessage,
        snackBarHostState = snackBarHostState,
        updateSnackBarMessage = addVehicleRegActions.updateSnackBarMessage
    )

    // The loading overlay wraps the whole Scaffold, so the top bar, form and bottom bar all sit
    // under it while isLoading is true.
    ContentWithLoadingOverlay(isLoading = addVehicleRegState.isLoading, {
        // The back button's next target is mainContent and the bottom bar's next target is
        // backButton; together with the submit button pointing at bottomBar, this closes the focus
        // loop.
        Scaffold(
            modifier = modifier,
            topBar = {
                AddVehicleRegistrationTopBar(
                    onBackPressed = addVehicleRegActions.onBackPressed,
                    modifierForBack = Modifier
                        .focusRequester(backButton)
                        .focusProperties { next = mainContent },
                )
            },
            bottomBar = {
                SocBottomBar(
                    BottomNavigationItems.Wallet,
                    bottomNavActions,
                    modifier = Modifier.focusRequester(bottomBar),
                    Modifier.focusProperties { next = backButton }
                )
            },
            snackbarHost = {
                SnackbarHost(snackBarHostState)
            }
        ) { paddingValues ->
            Surface(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                color = greyBackground,
            ) {
                // The form's root Column carries the mainContent requester. The bottom bar's
                // requester is passed down so the last control in the form can name it as its next
                // focus target.
                AddVehicleRegistrationScreenContent(
                    addVehicleRegState = addVehicleRegState,
                    addVehicleRegActions = addVehicleRegActions,
                    bottomBar = bottomBar,
                    modifier = Modifier.focusRequester(mainContent),
                )
            }
        }
    })
}

/**
 * Lays out the three input fields and the submit button in one scrolling column, wiring each field
 * to its own state and change callback.
 */
@Composable
private fun AddVehicleRegistrationScreenContent(
    addVehicleRegState: AddVehicleRegState,
    addVehicleRegActions: AddVehicleRegActions,
    bottomBar: FocusRequester,
    modifier: Modifier = Modifier,
) {

    // The semantics block is not a composable scope, so stringResource cannot be called there; the
    // tag text is formatted through the Context instead.
    val context = LocalContext.current

    // Each field gets its own requester. Nothing in this function links them with focusProperties,
    // so moving between fields follows Compose's default order.
    val (plateNumberRequester, verificationCodeRequester, vehicleNameRequester) =
        remember { FocusRequester.createRefs() }
    val scrollState = rememberScrollState()
    // Labels are resolved once and used twice: as the visible field name and as the argument to
    // the test-tag format string.
    val plateNumber = stringResource(R.string.license_plate_number)
    val verificationCodeTitle = stringResource(R.string.verification_code)
    val vehicleName = stringResource(R.string.vehicle_name)

    // verticalScroll keeps the lower fields and the submit button reachable when the screen is
    // short or the keyboard covers part of it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = R.string.vehicle_registration_lbl),
            modifier = Modifier.padding(8.dp)
        )

        // Only the plate field gets default helper text; the other two fields rely on their info
        // buttons instead.
        val helperText = stringResource(id = R.string.vehicle_registration_helper_text)
        SOCTextFieldWithError(
            modifier = Modifier
                .padding(8.dp)
                .semantics(mergeDescendants = false) {
                    // The tag comes from one format resource filled with the field's label, so
                    // each field gets a distinct tag. testTagsAsResourceId exposes these tags as
                    // resource ids to UI automation.
                    testTag = context.getString(R.string.add_vehicle_reg_tag, plateNumber)
                    testTagsAsResourceId = true
                },
            fieldName = plateNumber,
            textFieldState = addVehicleRegState.vehicleRegState,
            onValueChange = addVehicleRegActions.onVehicleRegChanged,
            focusRequester = plateNumberRequester,
            defaultSupportingText = helperText,
        )
        // The info icon only fires onCodeInfoClick; whether the code dialog opens depends on that
        // callback setting showCodeDialog.
        SOCTextFieldWithError(
            modifier = Modifier
                .padding(8.dp)
                .semantics(mergeDescendants = false) {
                    testTag = context.getString(R.string.add_vehicle_reg_tag, verificationCodeTitle)
                    testTagsAsResourceId = true
                },
            fieldName = verificationCodeTitle,
            textFieldState = addVehicleRegState.verificationCodeState,
            onValueChange = addVehicleRegActions.onVerificationCodeChanged,
            focusRequester = verificationCodeRequester,
            trailingIcon = {
                InfoIconButton(
                    onClick = addVehicleRegActions.onCodeInfoClick,
                    contentDescription = stringResource(id = R.string.verification_code_info)
                )
            },

            )
        // As the last field it sets ImeAction.Done, so the keyboard shows a Done key rather than
        // Next.
        SOCTextFieldWithError(
            modifier = Modifier
                .padding(8.dp)
                .semantics(mergeDescendants = false) {
                    testTag = context.getString(R.string.add_vehicle_reg_tag, vehicleName)
                    testTagsAsResourceId = true
                },
            fieldName = vehicleName,
            textFieldState = addVehicleRegState.nameState,
            onValueChange = addVehicleRegActions.onNameChanged,
            focusRequester = vehicleNameRequester,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            trailingIcon = {
                InfoIconButton(
                    onClick = addVehicleRegActions.onNameInfoClick,
                    contentDescription = stringResource(id = R.string.vehicle_name_info)
                )
            },

            )

        // Moving forward from submit goes straight to the bottom bar instead of continuing the
        // default focus search.
        PrimaryButton(
            R.string.submit,
            addVehicleRegActions.onSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .focusProperties { next = bottomBar }
        )

    }
}

/**
 * The title is intentionally empty. The back modifier is applied only to the icon button, so the
 * back-button focus requester and its focusProperties sit on the button rather than on the whole
 * bar.
 */
@Composable
private fun AddVehicleRegistrationTopBar(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    modifierForBack: Modifier = Modifier,
) {
    TopAppBar(title = {},
        modifier = modifier,
        navigationIcon = { BackIconButton(onBackPressed, modifierForBack) }
    )
}

/**
 * Dismissing by tapping outside, by pressing back and by using the close icon all call the same
 * dismissRequest.
 */
@Composable
internal fun VerificationCodeDialog(dismissRequest: () -> Unit) {

    // The text plus an image at least 250dp tall can be taller than a small window, so the
    // dialog's Surface scrolls.
    val scrollState = rememberScrollState()
    BasicAlertDialog(
        onDismissRequest = dismissRequest,
        modifier = Modifier.fillMaxWidth()
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorInfoBackground),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The Row fills the width and starts at the left, which pins the close icon to the
                // top-left corner.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    CloseIcon(dismissRequest, Modifier.padding(start = 16.dp, top = 16.dp))
                }

                Text(
                    text = stringResource(id = R.string.your_verification_code_can_be_found_on_the_back_side_of_the_registration_card),
                    modifier = Modifier.padding(16.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // FillBounds stretches the image to the full width and at least 250dp of height,
                // so its aspect ratio is not kept.
                Image(
                    painter = painterResource(id = R.drawable.vehicle_registration),
                    contentDescription = stringResource(id = R.string.verification_code_help_image_content),
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 250.dp)
                        .padding(bottom = 16.dp),
                    contentScale = ContentScale.FillBounds
                )
                // Adds space below the image on top of its own 16dp bottom padding.
                VerticalSpacer.X16()
            }
        }
    }
}

@Preview
@Composable
private fun AddVehicleRegistrationScreenPreview() {
    DorveNiaTheme {

    }
}

@Preview
@Composable
private fun VerificationCodeDialogPreview() {
    DorveNiaTheme {

    }
}
