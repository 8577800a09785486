/*
 * Mutable holder for an id, a name, and checked and disabled flags.
 */
package com.zalteno.dorvenia.model

class DigitalIdDetails(
    var id: Int = -1,
    var name: String = "",
    var isChecked: Boolean = true,
    var isDisabled: Boolean = false
)
