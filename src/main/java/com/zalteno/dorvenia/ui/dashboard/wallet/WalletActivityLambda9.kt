package com.zalteno.dorvenia.ui.dashboard.wallet

// Cases 1 to 21 dispatch to the wallet screen actions, the rest to the activity itself.
internal class WalletActivityLambda9(private val activity: WalletActivity, private val classId: Int) : Function0<Unit> {
    override fun invoke() {
        // Ids 24 and above, and negative ids, all fall through to onAction24 instead of failing.
        return when(classId) {
            // Case numbers do not follow the action numbers: case 6 calls action2 and case 11
            // calls action0.
            0 -> activity.onAction0()
            // Case 1 is the onGranted callback that action18 builds, so renumbering it changes
            // what runs after camera permission is granted.
            1 -> WalletActivityOnCreateContent.action18_17(activity)
            2 -> WalletActivityOnCreateContent.action21(activity)
            3 -> WalletActivityOnCreateContent.action22(activity)
            4 -> WalletActivityOnCreateContent.action23(activity)
            5 -> WalletActivityOnCreateContent.action24(activity)
            6 -> WalletActivityOnCreateContent.action2(activity)
            7 -> WalletActivityOnCreateContent.action3(activity)
            8 -> WalletActivityOnCreateContent.action4(activity)
            9 -> WalletActivityOnCreateContent.action5(activity)
            10 -> WalletActivityOnCreateContent.action6(activity)
            11 -> WalletActivityOnCreateContent.action0(activity)
            12 -> WalletActivityOnCreateContent.action7(activity)
            13 -> WalletActivityOnCreateContent.action8(activity)
            14 -> WalletActivityOnCreateContent.action9(activity)
            15 -> WalletActivityOnCreateContent.action10(activity)
            16 -> WalletActivityOnCreateContent.action11(activity)
            17 -> WalletActivityOnCreateContent.action12(activity)
            18 -> WalletActivityOnCreateContent.action13(activity)
            19 -> WalletActivityOnCreateContent.action15(activity)
            20 -> WalletActivityOnCreateContent.action18(activity)
            21 -> WalletActivityOnCreateContent.action20(activity)
            22 -> activity.onAction22()
            23 -> activity.onAction23()
            else -> activity.onAction24()
        }
    }
}
