/*
 * Wires the wallet screen's Compose UI to the hosting WalletActivity. WalletContent builds a
 * WalletActivityOnCreateContent and composes it, and Content hands WalletScreen a set of wallet
 * and bottom-navigation callbacks. Each callback forwards to a companion function that takes the
 * activity as its argument. Those functions clear display flags on the activity's viewModel or
 * loggedOutViewModel, write values through its preferences, log analytics events, start other
 * activities or switch the main screen tab. The verifier path is ordered: camera permission is
 * requested first, and the verifier opens only from the granted callback.
 */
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
fun WalletContent(state: WalletState, activity: WalletActivity, createAccountDialogState: CreateAccountDialogState) {
    // A new wrapper is built on every call, so it holds nothing between recompositions beyond the
    // three values passed in.
    WalletActivityOnCreateContent(state, activity, createAccountDialogState).Content()
}

internal class WalletActivityOnCreateContent(val uiState: WalletState, val activity: WalletActivity, val alertState: CreateAccountDialogState) {
    /**
     * walletAction is left as an empty lambda, so the wallet tab triggers nothing from this
     * screen, while the other four tabs and all wallet actions go through the companion object.
     */
    @Composable
    fun Content() {
        // Every lambda delegates to a companion function taking the activity.
        WalletScreen(
            uiState = uiState,
            walletActions = WalletActions(
                navToContactUs = { navToContactUs(activity) },
                onDocumentClick = { document -> onDocumentClick(activity, document) },
                hideBiometric = { hideBiometric(activity) },
                dismissSnackBar = { dismissSnackBar(activity) },
                enableBiometricCallback = { enableBiometricCallback(activity) },
                hideMdlReader = { hideMdlReader(activity) },
                notNowBiometricCallback = { notNowBiometricCallback(activity) },
                hideDigitalIdHelp = { hideDigitalIdHelp(activity) },
                hideMdlInstructions = { hideMdlInstructions(activity) },
                dismissEulaModal = { dismissEulaModal(activity) },
                dismissDocUpdateModal = { dismissDocUpdateModal(activity) },
                dismissVerifyIdentityModal = { dismissVerifyIdentityModal(activity) },
                startFacetec = { startFacetec(activity) },
                acceptEula = { acceptEula(activity) },
                navToProofDocumentScreen = { navToProofDocumentScreen(activity) },
                navToVerifier = { navToVerifier(activity) }
            ),
            bottomNavActions = BottomNavigationActions(
                walletAction = { },
                servicesAction = { servicesAction(activity) },
                searchAction = { searchAction(activity) },
                notificationsAction = { notificationsAction(activity) },
                moreAction = { moreAction(activity) }
            ),
            createAccountDialogState = alertState,
            hideAlert = { hideAlert(activity) }
        )
    }

    /**
     * These functions are also called directly by WalletActivityLambda0 and WalletActivityLambda9,
     * which dispatch by case number, so renaming them or changing their signatures affects those
     * dispatchers too.
     */
    companion object {
        internal fun navToContactUs(activity: WalletActivity) {
            activity.startActivity(Intent(activity, ContactUsActivity::class.java))
        }
        internal fun onDocumentClick(activity: WalletActivity, document: MyDocument) {
            activity.onDocumentClick(document)
        }
        internal fun hideBiometric(activity: WalletActivity) {
            activity.viewModel.updateShowBiometric(false)
        }
        /**
         * Clears the snackbar in the view model and also stores announcementDismissed as true in
         * preferences.
         */
        internal fun dismissSnackBar(activity: WalletActivity) {
            activity.viewModel.dismissSnackBar()
            activity.preferences.saveValueIntoPreference("announcementDismissed", true)
        }
        internal fun enableBiometricCallback(activity: WalletActivity) {
            // isTouchIdEnabled is written only when the biometric check is valid, but the Yes
            // response and the analytics event below are recorded either way.
            if (CommonUtils.checkBiometric(activity).isValid()) {
                activity.preferences.saveValueIntoPreference("isTouchIdEnabled", true)
            }
            activity.preferences.saveBiometricBottomSheetResponse(BiometricBottomSheetResponse.Yes)
            val params = Bundle()
            params.putString("name", "enabled")
            // Because of the ?. call, the event is not logged when fireBaseInstance is null, and
            // the name value enabled separates this event from the not_now one.
            DorveNiaApp.fireBaseInstance?.logEvent("biometric_modal", params)
        }
        internal fun hideMdlReader(activity: WalletActivity) {
            activity.viewModel.updateShowMdlReader(false)
        }
        internal fun notNowBiometricCallback(activity: WalletActivity) {
            // Unlike enableBiometricCallback, this leaves isTouchIdEnabled untouched.
            activity.preferences.saveBiometricBottomSheetResponse(BiometricBottomSheetResponse.NotNow)
            // This uses the same event name and bundle key as the enable path, and only the name
            // value differs.
            val params = Bundle()
            params.putString("name", "not_now")
            DorveNiaApp.fireBaseInstance?.logEvent("biometric_modal", params)
        }
        internal fun hideDigitalIdHelp(activity: WalletActivity) {
            activity.viewModel.updateShowDigitalIdHelp(false)
        }
        internal fun hideMdlInstructions(activity: WalletActivity) {
            activity.viewModel.updateShowMdlInstructions(false)
        }
        internal fun dismissEulaModal(activity: WalletActivity) {
            activity.viewModel.updateShowEulaModal(false)
        }
        internal fun dismissDocUpdateModal(activity: WalletActivity) {
            activity.viewModel.updateShowDocUpdateModel(false)
        }
        internal fun dismissVerifyIdentityModal(activity: WalletActivity) {
            activity.viewModel.updateVerifyIdentityModel(false)
        }
        /**
         * Passes the activity's current from and screenName values unchanged, and this helper adds
         * no logic of its own.
         */
        internal fun startFacetec(activity: WalletActivity) {
            activity.getFaceTecCallback(activity.from, activity.screenName)
        }
        internal fun acceptEula(activity: WalletActivity) {
            // Only the status value 1 is sent from here, while dismissEulaModal hides the modal
            // without changing the status.
            activity.viewModel.updateEulaStatus(1)
        }
        internal fun navToProofDocumentScreen(activity: WalletActivity) {
            val intent = Intent(activity, UpdateIdDocActivity::class.java)
            activity.startActivity(intent, null)
        }

        // Opens the ID verifier once camera permission is granted.
        internal fun navToVerifier(activity: WalletActivity) {
            // Once granted, navToVerifierOnGranted starts the verifier and logs the event.
            activity.requestCameraPermission(onGranted = { navToVerifierOnGranted(activity) })
        }
        /**
         * Reached from the onGranted lambda in navToVerifier and from WalletActivityLambda9 case
         * 1, and the verifier is started before the open_verifier event is logged with name
         * wallet.
         */
        internal fun navToVerifierOnGranted(activity: WalletActivity) {
            val intent = Intent(activity, IdVerifierActivity::class.java)
            activity.startActivity(intent, null)
            CommonUtils.logFirebaseEvent("open_verifier", "name" to "wallet")
        }

        /**
         * Each bottom tab action calls goToMainScreen with the value of its MainNavigation entry,
         * for example Services here.
         */
        internal fun servicesAction(activity: WalletActivity) {
            activity.goToMainScreen(MainNavigation.Services.value)
        }

        internal fun searchAction(activity: WalletActivity) {
            activity.goToMainScreen(MainNavigation.Search.value)
        }

        internal fun notificationsAction(activity: WalletActivity) {
            activity.goToMainScreen(MainNavigation.Notification.value)
        }

        internal fun moreAction(activity: WalletActivity) {
            activity.goToMainScreen(MainNavigation.More.value)
        }

        /**
         * Unlike the other hide actions, this clears the flag on loggedOutViewModel rather than
         * viewModel.
         */
        internal fun hideAlert(activity: WalletActivity) {
            activity.loggedOutViewModel.updateShowAlert(false)
        }
    }
}
