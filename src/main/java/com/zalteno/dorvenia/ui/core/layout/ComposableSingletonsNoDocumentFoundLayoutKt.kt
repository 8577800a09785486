/*
 * Holds two NoDocumentFoundLayout examples that share the same drawable, title and do-nothing
 * action. Only the second passes a message, so together they show the layout with and without its
 * optional text.
 */
package com.zalteno.dorvenia.ui.core.layout

import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.R

internal object ComposableSingletonsNoDocumentFoundLayoutKt {
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        NoDocumentFoundLayout(R.drawable.ic_drivers_license_empty,
            R.string.add_vehicle_title, {})
    }
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        NoDocumentFoundLayout(R.drawable.ic_drivers_license_empty,
            R.string.add_vehicle_title, {},
            message = "Preview Test Message with random text here and there.  Another line example here.")
    }
}
