package com.zalteno.dorvenia.ui.dashboard.wallet

// Cases 1 to 21 dispatch to the wallet screen actions, the rest to the activity itself.
internal class WalletActivityLambda9(private val activity: WalletActivity, private val classId: Int) : Function0<Unit> {
    override fun invoke() {
        // Ids 24 and above, and negative ids, all fall through to onAction24 instead of failing.
        return when(classId) {
            // Case numbers do not follow the order of the companion functions: case 6 calls hideBiometric and case 11
            // calls navToContactUs.
            0 -> activity.onAction0()
            // Case 1 is the onGranted callback that navToVerifier builds, so renumbering it changes
            // what runs after camera permission is granted.
            1 -> WalletActivityOnCreateContent.navToVerifierOnGranted(activity)
            2 -> WalletActivityOnCreateContent.searchAction(activity)
            3 -> WalletActivityOnCreateContent.notificationsAction(activity)
            4 -> WalletActivityOnCreateContent.moreAction(activity)
            5 -> WalletActivityOnCreateContent.hideAlert(activity)
            6 -> WalletActivityOnCreateContent.hideBiometric(activity)
            7 -> WalletActivityOnCreateContent.dismissSnackBar(activity)
            8 -> WalletActivityOnCreateContent.enableBiometricCallback(activity)
            9 -> WalletActivityOnCreateContent.hideMdlReader(activity)
            10 -> WalletActivityOnCreateContent.notNowBiometricCallback(activity)
            11 -> WalletActivityOnCreateContent.navToContactUs(activity)
            12 -> WalletActivityOnCreateContent.hideDigitalIdHelp(activity)
            13 -> WalletActivityOnCreateContent.hideMdlInstructions(activity)
            14 -> WalletActivityOnCreateContent.dismissEulaModal(activity)
            15 -> WalletActivityOnCreateContent.dismissDocUpdateModal(activity)
            16 -> WalletActivityOnCreateContent.dismissVerifyIdentityModal(activity)
            17 -> WalletActivityOnCreateContent.startFacetec(activity)
            18 -> WalletActivityOnCreateContent.acceptEula(activity)
            19 -> WalletActivityOnCreateContent.navToProofDocumentScreen(activity)
            20 -> WalletActivityOnCreateContent.navToVerifier(activity)
            21 -> WalletActivityOnCreateContent.servicesAction(activity)
            22 -> activity.onAction22()
            23 -> activity.onAction23()
            else -> activity.onAction24()
        }
    }
}
