package com.zalteno.dorvenia.ui.dashboard.wallet

import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable

import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.MyDocument
import com.zalteno.dorvenia.ui.dashboard.BiometricBottomSheetResponse
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.MainNavigation
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.wallet.idverifier.IdVerifierActivity
import com.zalteno.dorvenia.ui.wallet.updateIdDoc.UpdateIdDocActivity
import com.zalteno.dorvenia.viewmodel.CreateAccountDialogState

/**
 * Builds the wallet screen for WalletActivity: every action delegates to a companion function
 * taking the activity.
 */
@Composable
fun WalletContent(state: WalletState, coordinators: WalletActivity, createAccountDialogState: CreateAccountDialogState) {
    WalletActivityOnCreateContent(state, coordinators, createAccountDialogState).Content()
}

internal class WalletActivityOnCreateContent(val uiState: WalletState, val activity: WalletActivity, val alertState: CreateAccountDialogState) {
    @Composable
    fun Content() {
        // Every lambda delegates to a companion function taking the activity.
        WalletScreen(
            uiState = uiState,
            walletActions = WalletActions(
                navToContactUs = { action0(activity) },
                onDocumentClick = { document -> action1(activity, document) },
                hideBiometric = { action2(activity) },
                dismissSnackBar = { action3(activity) },
                enableBiometricCallback = { action4(activity) },
                hideMdlReader = { action5(activity) },
                notNowBiometricCallback = { action6(activity) },
                hideDigitalIdHelp = { action7(activity) },
                hideMdlInstructions = { action8(activity) },
                dismissEulaModal = { action9(activity) },
                dismissDocUpdateModal = { action10(activity) },
                dismissVerifyIdentityModal = { action11(activity) },
                startFacetec = { action12(activity) },
                acceptEula = { action13(activity) },
                navToProofDocumentScreen = { action15(activity) },
                navToVerifier = { action18(activity) }
            ),
            bottomNavActions = BottomNavigationActions(
                walletAction = { },
                servicesAction = { action20(activity) },
                searchAction = { action21(activity) },
                notificationsAction = { action22(activity) },
                moreAction = { action23(activity) }
            ),
            createAccountDialogState = alertState,
            hideAlert = { action24(activity) }
        )
    }

    companion object {
        internal fun action0(activity: WalletActivity) {
            activity.startActivity(Intent(activity, ContactUsActivity::class.java))
        }
        internal fun action1(activity: WalletActivity, document: MyDocument) {
            activity.onDocumentClick(document)
        }
        internal fun action2(activity: WalletActivity) {
            // The close actions below set one view-model flag to false and write nothing to
            // preferences.
            activity.viewModel.updateShowBiometric(false)
        }
        internal fun action3(activity: WalletActivity) {
            activity.viewModel.dismissSnackBar()
            // The dismissal is also written to preferences, so it outlasts the view model.
            activity.preferences.saveValueIntoPreference("announcementDismissed", true)
        }
        internal fun action4(activity: WalletActivity) {
            // isTouchIdEnabled is set only when the biometric check is valid, but the Yes response
            // and the analytics event are recorded either way.
            if (CommonUtils.checkBiometric(activity).isValid()) {
                activity.preferences.saveValueIntoPreference("isTouchIdEnabled", true)
            }
            activity.preferences.saveBiometricBottomSheetResponse(BiometricBottomSheetResponse.Yes)
            val params = Bundle()
            params.putString("name", "enabled")
            // When fireBaseInstance is null, no event is logged and nothing fails.
            DorveNiaApp.fireBaseInstance?.logEvent("biometric_modal", params)
        }
        internal fun action5(activity: WalletActivity) {
            activity.viewModel.updateShowMdlReader(false)
        }
        internal fun action6(activity: WalletActivity) {
            // Unlike action4, this leaves isTouchIdEnabled untouched.
            activity.preferences.saveBiometricBottomSheetResponse(BiometricBottomSheetResponse.NotNow)
            val params = Bundle()
            params.putString("name", "not_now")
            DorveNiaApp.fireBaseInstance?.logEvent("biometric_modal", params)
        }
        internal fun action7(activity: WalletActivity) {
            activity.viewModel.updateShowDigitalIdHelp(false)
        }
        internal fun action8(activity: WalletActivity) {
            activity.viewModel.updateShowMdlInstructions(false)
        }
        internal fun action9(activity: WalletActivity) {
            activity.viewModel.updateShowEulaModal(false)
        }
        internal fun action10(activity: WalletActivity) {
            activity.viewModel.updateShowDocUpdateModel(false)
        }
        internal fun action11(activity: WalletActivity) {
            activity.viewModel.updateVerifyIdentityModel(false)
        }
        internal fun action12(activity: WalletActivity) {
            activity.getFaceTecCallback(activity.from, activity.screenName)
        }
        internal fun action13(activity: WalletActivity) {
            activity.viewModel.updateEulaStatus(1)
        }
        internal fun action15(activity: WalletActivity) {
            val intent = Intent(activity, UpdateIdDocActivity::class.java)
            // A null options Bundle starts the activity with default options.
            activity.startActivity(intent, null)
        }

        // Opens the ID verifier once camera permission is granted.
        internal fun action18(activity: WalletActivity) {
            // Once granted, action18_17 starts the verifier and logs the event.
            activity.requestCameraPermission(onGranted = { action18_17(activity) })
        }
        internal fun action18_17(activity: WalletActivity) {
            val intent = Intent(activity, IdVerifierActivity::class.java)
            activity.startActivity(intent, null)
            // The event is logged after the start request, with "wallet" as the name.
            CommonUtils.logFirebaseEvent("open_verifier", "name" to "wallet")
        }

        internal fun action20(activity: WalletActivity) {
            // goToMainScreen receives the destination's value, not the MainNavigation entry.
            activity.goToMainScreen(MainNavigation.Services.value)
        }

        internal fun action21(activity: WalletActivity) {
            activity.goToMainScreen(MainNavigation.Search.value)
        }

        internal fun action22(activity: WalletActivity) {
            activity.goToMainScreen(MainNavigation.Notification.value)
        }

        internal fun action23(activity: WalletActivity) {
            activity.goToMainScreen(MainNavigation.More.value)
        }

        internal fun action24(activity: WalletActivity) {
            // This alert belongs to loggedOutViewModel, not the wallet viewModel.
            activity.loggedOutViewModel.updateShowAlert(false)
        }
    }
}
