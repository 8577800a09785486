/*
 * Builds the nested account-creation navigation graph with four screens: login info, additional
 * info, proof document and one-time passcode. Every screen fetches a
 * CreateAccountLoginInfoViewModel from the graph's own back stack entry, so user details, required
 * fields, document info and the register request entered earlier stay available to later screens.
 * The proof document and passcode screens also get their own view models scoped to their
 * destination. Values from UnfinishedFlowDataHolder decide whether the flow completes an
 * unfinished account, and that choice changes the checkbox, the next step after the proof
 * document, and where additional info continues.
 */
package com.zalteno.dorvenia.ui.createAccount

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.UnfinishedFlowDataHolder
import com.zalteno.dorvenia.model.UserDetails
import com.zalteno.dorvenia.model.verifyPhoneNumberParams
import com.zalteno.dorvenia.ui.login.verifyOtp.PasscodeContentActions
import com.zalteno.dorvenia.ui.navigation.Destination
import com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountLoginInfoViewModel
import com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountProofDocumentViewModel
import kotlinx.coroutines.launch

/**
 * Route of the graph itself. Each screen looks up the shared back stack entry by this string, so
 * it must match the route given to NavHost.
 */
private const val CREATE_ACCOUNT_GRAPH_ROUTE = "createAccountGraph"

/**
 * The destination parameter picks the first screen and defaults to LoginInfo. setTitle is called
 * from composition, so it runs on every recomposition of a screen, not just once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateAccountNavGraph(
    navController: NavHostController,
    createAccountNavActions: CreateAccountLoginInfoNavActions,
    navToLogin: () -> Unit,
    navToHome: () -> Unit,
    userDetails: UserDetails,
    setTitle: (String) -> Unit,
    destination: Destination = Destination.LoginInfo
) {
    // Because startDestination comes from the caller, the flow can begin at any of the four
    // screens and not only at login info.
    NavHost(
        navController = navController,
        startDestination = destination.route,
        route = CREATE_ACCOUNT_GRAPH_ROUTE,
    ) {
        composable(Destination.LoginInfo.route) {
            setTitle("Login Information")
            // The login info view model is scoped to the graph entry so all screens share it
            val parentEntry = remember(navController, navController.currentBackStackEntry) {
                // This is keyed on the current back stack entry, so the lookup runs again whenever
                // navigation changes. getBackStackEntry throws if the graph route is not on the
                // back stack.
                navController.getBackStackEntry(CREATE_ACCOUNT_GRAPH_ROUTE)
            }
            val loginViewModel: CreateAccountLoginInfoViewModel = hiltViewModel(parentEntry)
            val uiState = loginViewModel.uiState.collectAsState()

            // Runs each time this destination enters composition and pushes the caller's
            // userDetails into the shared view model.
            LaunchedEffect(Unit) {
                loginViewModel.actions.updateUserDetails(userDetails)
            }

            CreateAccountLoginInfoScreen(
                uiState = uiState.value,
                actions = loginViewModel.actions,
                navActions = createAccountNavActions
            )
        }

        composable(Destination.AdditionalInfo.route) {
            setTitle("Additional Information")
            val parentEntry = remember(navController, navController.currentBackStackEntry) {
                navController.getBackStackEntry(CREATE_ACCOUNT_GRAPH_ROUTE)
            }
            val createAccountLoginInfoViewModel: CreateAccountLoginInfoViewModel =
                hiltViewModel(parentEntry)
            val createAccountLoginInfoUiState =
                createAccountLoginInfoViewModel.uiState.collectAsState()
            // When the holder has no data this is an empty list, and the proof document screen
            // treats an empty list as the normal, not unfinished, flow.
            val requiredFields =
                UnfinishedFlowDataHolder.data?.requiredFields ?: listOf<String>()

            // Both updates run when the screen enters composition. This stores the required fields
            // in the shared state, and later screens read them from there.
            LaunchedEffect(Unit) {
                createAccountLoginInfoViewModel.actions.updateUserDetails(userDetails)
                createAccountLoginInfoViewModel.actions.updateRequiredFields(
                    requiredFields
                )
            }

            // Defaults to false when the holder is empty and is passed through as
            // continueToSignIn.
            val isMfa = UnfinishedFlowDataHolder.data?.otpRequired ?: false
            AdditionalInfoScreen(
                uiState = createAccountLoginInfoUiState.value,
                actions = createAccountLoginInfoViewModel.actions,
                navActions = AdditionalInfoNavActions(
                    onBackPressed = createAccountNavActions.onBackPressed,
                    navToOtp = createAccountNavActions.navToOtp,
                    onNoSsnPressed = createAccountNavActions.onNoSsnPressed,
                    onContinueToHome = navToHome,
                    onContinueToSignIn = navToLogin,
                ),
                continueToSignIn = isMfa
            )
        }

        composable(Destination.ProofDocument.route) {
            setTitle("Proof Document")
            val parentEntry = remember(navController, navController.currentBackStackEntry) {
                navController.getBackStackEntry(CREATE_ACCOUNT_GRAPH_ROUTE)
            }
            val createAccountViewModel: CreateAccountLoginInfoViewModel =
                hiltViewModel(parentEntry)

            val createAccountUiState = createAccountViewModel.uiState.collectAsState()
            // The register request from shared state supplies the verifyPhoneNumberParams passed
            // to the screen below.
            val verifyPhoneNumberParams = createAccountUiState.value.registerReq

            // With no owner given, this view model is scoped to the proof document entry, so its
            // state is not shared with other screens.
            val proofDocumentViewModel: CreateAccountProofDocumentViewModel =
                hiltViewModel()
            val proofDocumentUiState =
                proofDocumentViewModel.proofDocumentState.collectAsState()

            // True only when required fields were stored on the additional info screen.
            val isUnfinishedFlow = createAccountUiState.value.requiredFields.isNotEmpty()

            // Keyed on the flag, so the terms requirement is sent again if it flips. Terms are
            // required only in the normal flow.
            LaunchedEffect(isUnfinishedFlow) {
                proofDocumentViewModel.setTosRequired(!isUnfinishedFlow)
            }

            // The modal appears only in the unfinished flow once the shared state sets
            // showAccountCreated. Dismissing only hides the sheet and does not clear that flag.
            if (createAccountUiState.value.requiredFields.isNotEmpty()) {
                if (createAccountUiState.value.showAccountCreated) {
                    val sheetState =
                        rememberModalBottomSheetState(skipPartiallyExpanded = true)
                    val coroutineScope = rememberCoroutineScope()
                    AccountCreatedModal(
                        state = sheetState,
                        onContinue = navToHome,
                        onDismissRequest = {
                            coroutineScope.launch { sheetState.hide() }
                        },
                        title = R.string.account_finished_modal_title,
                        description = R.string.account_finished_modal_desc,
                        buttonText = R.string.continue_,
                    )
                }
            }

            // Read again here for the next-screen choice below, with false when no holder data
            // exists.
            val isMfa = UnfinishedFlowDataHolder.data?.otpRequired ?: false

            // onNavToOtp only stores the document type, value and image in the shared view model.
            // Moving forward goes through navToNextScreen.
            CreateAccountProofDocumentScreen(
                uiState = proofDocumentUiState.value,
                actions = proofDocumentViewModel.actions,
                navActions = ProofDocumentNavActions(
                    onBackPressed = {
                        navController.popBackStack()
                    },
                    navToNextScreen = {
                        if (isUnfinishedFlow && !isMfa) {
                            // Example: with requiredFields ["ssn"] and otpRequired false, the user
                            // is created directly and the passcode screen is skipped. With
                            // otpRequired true, or with no required fields, navigation goes to
                            // OneTimePasscode.
                            createAccountViewModel.actions.createUserForUnfinishedFlow()
                        } else {
                            navController.navigate(Destination.OneTimePasscode.route)
                        }

                    }
                ),
                onNavToOtp = { docType, docValue, docImage ->
                    createAccountViewModel.actions.updateDocumentInfo(
                        docType,
                        docValue,
                        docImage
                    )
                },
                params = verifyPhoneNumberParams.verifyPhoneNumberParams,
                hasCheckbox = createAccountUiState.value.requiredFields.isEmpty(),
            )
        }

        composable(Destination.OneTimePasscode.route) {
            setTitle("One Time Passcode")
            val parentEntry = remember(navController, navController.currentBackStackEntry) {
                navController.getBackStackEntry(CREATE_ACCOUNT_GRAPH_ROUTE)
            }
            val createAccountViewModel: CreateAccountLoginInfoViewModel =
                hiltViewModel(parentEntry)

            // Scoped to the passcode destination, separate from the shared account view model.
            val otpViewModel: CreateAccountRegisterMFAViewModel =
                hiltViewModel()
            val uiStateOtpVM = otpViewModel.uiState.collectAsState()
            val uiStateCreateVM = createAccountViewModel.uiState.collectAsState()
            // The submitted code comes from the shared view model's otp field, not from the
            // passcode view model's own state.
            val submitText = uiStateCreateVM.value.otp
            // Trimmed and empty when null, so " 123456 " becomes "123456". The submit lambda uses
            // the value from the latest recomposition.
            val passcode = submitText?.trim() ?: ""

            // Resend does nothing while registerReq is null. Back pops one entry, and
            // continueToSignIn leaves the graph through navToLogin.
            OneTimePasscodeScreen(
                uiState = uiStateOtpVM.value,
                actions = PasscodeContentActions(
                    passcodeOnValueChange = otpViewModel::updatePasscode,
                    submitPasscodeOnClick = {
                        otpViewModel.onSubmitPasscode(
                            otp = passcode,
                            registerReq = uiStateCreateVM.value.registerReq
                        )
                    },
                    resendPasscodeOnclick = {
                        uiStateCreateVM.value.registerReq?.let { registerReq ->
                            otpViewModel.resendPasscode(
                                registerReq.verifyPhoneNumberParams
                            )
                        }
                    },
                    showAccountCreated = otpViewModel::showAccountCreated,
                    dismissCertDialog = otpViewModel::dismissCertDialog,
                    updateAlertMessage = otpViewModel::updateAlertMessage
                ),
                navActions = OneTimePasscodeNavActions(
                    onBackPressed = {
                        navController.popBackStack()
                    },
                    continueToSignIn = navToLogin
                )
            )
        }
    }
}
