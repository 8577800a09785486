package com.zalteno.dorvenia.ui.dashboard.wallet

import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.MyDocument
import com.zalteno.dorvenia.ui.dashboard.BiometricBottomSheetResponse
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.MainNavigation
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.wallet.idverifier.IdVerifierActivity
import com.zalteno.dorvenia.ui.wallet.updateIdDoc.UpdateIdDocActivity

/**
 * Holds State objects rather than plain values, so Content reads uiState.value and
 * alertState.value during composition and recomposes when either changes.
 */
internal class WalletActivityOnCreateContent(val uiState: State<WalletUiState>, val activity: WalletActivity, val alertState : State<SimpleAlertUiState>) {
    @Composable
    fun Content() {
        // Every lambda delegates to a companion function taking the activity, so
        // WalletActivityLambda9 can invoke the same handlers outside composition.
        WalletScreen(
            uiState = uiState.value,
            actions = WalletActions(
                getHelp = { action0(activity) },
                onDocumentClick = { document -> action1(activity, document) },
                onBioclose = { action2(activity) },
                closeSnack = { action3(activity) },
                enableBio = { action4(activity) },
                closeMdlReader = { action5(activity) },
                notNow = { action6(activity) },
                closeHelp = { action7(activity) },
                closeMdlInstructions = { action8(activity) },
                closeEula = { action9(activity) },
                closeDocUpdMSg = { action10(activity) },
                closeVerifyIdMsg = { action11(activity) },
                next = { action12(activity) },
                noThanks = { action13(activity) },
                onEsudViewPressed = { action15(activity) },
                enableBlueTooth = { action18(activity) }
            ),
            navigationActions = BottomNavigationActions(
                startScanner = { },
                onServicesPressed = { action20(activity) },
                onSearchPressed = { action21(activity) },
                onNotificationsPressed = { action22(activity) },
                onMorePressed = { action23(activity) }
            ),
            alertUiState = alertState.value,
            onAlertButtonClicked = { action24(activity) }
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
            // WalletActivityLambda9 with id 1 resolves to action18_17, which starts the verifier
            // and logs the event.
            activity.requestCameraPermission(onGranted = WalletActivityLambda9(activity, 1))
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
