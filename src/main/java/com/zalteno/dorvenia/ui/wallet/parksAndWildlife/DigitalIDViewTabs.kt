/*
 * Three-tab order for a digital ID view: filtered, front, back.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife

enum class DigitalIDViewTabs(val tabOrder: Int) {
    DIGITAL_ID_FILTERED(0),
    DIGITAL_ID_FRONT(1),
    DIGITAL_ID_BACK(2),
}
