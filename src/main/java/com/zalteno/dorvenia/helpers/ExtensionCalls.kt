@file:JvmName("ExtensionCallsKt")

package com.zalteno.dorvenia.helpers

import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout

/*
 * The extensions of Extensions.kt in the form some screens call them, with the receiver as the
 * first argument: visible(view) does what view.visible() does.
 */

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

fun isVisibleView(view: View, isVisible: Boolean) = view.isVisibleView(isVisible)

fun isStrNotNull(str: String) = str.isStrNotNull()

fun appendComma(str: String) = str.appendComma()

fun replaceComma(str: String) = str.replaceComma()

fun removeComma(str: String) = str.removeComma()

fun enableError(textInputLayout: TextInputLayout, error: String?) = textInputLayout.enableError(error)

fun disableError(textInputLayout: TextInputLayout) = textInputLayout.disableError()

fun checkPermission(context: Context, permission: String) = context.checkPermission(permission)

fun setTalkbackOrder(view: View, next: View) = view.setTalkbackOrder(next)

fun setToolbarTitleHeadingAccessibility(toolbar: Toolbar, title: String) =
    toolbar.setToolbarTitleHeadingAccessibility(title)
