package com.zalteno.dorvenia.ui.wallet.digitalCard

import android.view.View

// Shared click listener; classId selects which activity handler runs
class DriverLicenseActivityLambda3(private val activity: DriverLicenseActivity, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> activity.onFirstButtonClick(view)
            else -> activity.onSecondButtonClick(view)
        }
    }
}
