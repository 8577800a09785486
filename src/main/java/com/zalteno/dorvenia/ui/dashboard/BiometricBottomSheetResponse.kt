/*
 * Possible answers from the biometric bottom sheet, each paired with a result string.
 */
package com.zalteno.dorvenia.ui.dashboard

enum class BiometricBottomSheetResponse(val result: String) {
    Yes("yes"),
    NotNow("notNow"),
    None("")
}
