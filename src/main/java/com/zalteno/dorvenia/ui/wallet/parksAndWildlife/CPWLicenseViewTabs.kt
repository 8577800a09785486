/*
 * Two-tab order for a license view, front at 0, back at 1.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife

enum class CPWLicenseViewTabs(val tabOrder: Int) {
    LICENSE_FRONT(0),
    LICENSE_BACK(1)
}
