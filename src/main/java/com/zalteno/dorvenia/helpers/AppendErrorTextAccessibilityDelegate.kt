/*
 * Extends the Material text field delegate to append the error to the field's spoken text after a
 * comma. It prefers the error content description over the raw error. Nothing is appended when
 * errors are disabled or the error is blank.
 */
package com.zalteno.dorvenia.helpers

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

class AppendErrorTextAccessibilityDelegate(private val layout: TextInputLayout) : TextInputLayout.AccessibilityDelegate(layout) {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (layout.isErrorEnabled) {
            val error = layout.error
            if (!error.isNullOrBlank()) {
                val errorContentDescription =
                    layout.getErrorContentDescription()
                // For text "abc" and error "Required" with no description, the text becomes "abc,
                // Required".
                if (!errorContentDescription.isNullOrBlank()) info
                    .setText(
                        "${info.text}, $errorContentDescription"
                    ) else info.text = "${info.text}, $error"
            }
        }
    }

}
