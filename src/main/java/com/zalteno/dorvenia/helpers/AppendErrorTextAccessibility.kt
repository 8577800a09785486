/*
 * Helpers for TextInputLayout errors. They install the appending delegate, or clear the error text
 * and description and disable the error slot. They can also show an error while hiding the error
 * view from accessibility, so the message is heard only through the field's text.
 */
@file:JvmName("AppendErrorTextAccessibilityDelegateKt")

package com.zalteno.dorvenia.helpers

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.zalteno.dorvenia.R

fun TextInputLayout.appendErrorAccessibilityDelegate() {
    setTextInputAccessibilityDelegate(AppendErrorTextAccessibilityDelegate(this))
}

fun TextInputLayout.clearError() {
    setError(null)
    setErrorContentDescription(null)
    isErrorEnabled = false
}

fun TextInputLayout.showError(error: String, errorContentDescription: String? = null) {
    setError(error)
    setErrorContentDescription(errorContentDescription)
    isErrorEnabled = true
    val errorView: View = findViewById<View>(R.id.textinput_error)!!
    errorView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
}
