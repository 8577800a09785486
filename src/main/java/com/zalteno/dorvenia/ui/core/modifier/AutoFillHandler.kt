package com.zalteno.dorvenia.ui.core.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode

/**
 * Helper to wrap around the AutoFill flow
 */
interface AutoFillHandler {
    /**
     * Nullable, so every request must allow for autofill being unavailable.
     */
    val autoFill: Autofill?
    val autoFillNode: AutofillNode

    /**
     * Set the bounds of the auto-fill node
     * @receiver Modifier to set bounds on by the compose framework
     */
    fun Modifier.fillBounds(): Modifier
    fun request()
    fun requestManual()
    fun requestVerifyManual()
    fun cancel()
}
