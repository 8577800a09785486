package com.zalteno.dorvenia.ui.core.modifier

import android.view.autofill.AutofillManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalView

/**
 * Registers one autofill node of the given types and returns the handler that drives it. A value
 * the autofill service supplies goes to onFill.
 */
@Composable
fun AutoFillRequestHandler(
    autofillTypes: List<AutofillType> = listOf(),
    onFill: (String) -> Unit,
): AutoFillHandler {
    val view = LocalView.current
    val autofill = LocalAutofill.current
    // Set when the service filled the field, so requestVerifyManual asks again only after a fill.
    val filledRecently = remember { booleanArrayOf(false) }
    val node = remember {
        AutofillNode(autofillTypes = autofillTypes, onFill = {
            filledRecently[0] = true
            onFill(it)
        })
    }
    LocalAutofillTree.current += node
    return remember {
        object : AutoFillHandler {
            override val autoFill: Autofill? get() = autofill
            override val autoFillNode: AutofillNode get() = node

            override fun Modifier.fillBounds(): Modifier =
                this.then(Modifier.onGloballyPositioned { node.boundingBox = it.boundsInWindow() })

            override fun request() {
                autofill?.requestAutofillForNode(node)
            }

            override fun requestManual() {
                val bounds = node.boundingBox ?: return
                view.context.getSystemService(AutofillManager::class.java)
                    ?.requestAutofill(view, node.id, bounds.toAndroidRect())
            }

            override fun requestVerifyManual() {
                if (filledRecently[0]) {
                    filledRecently[0] = false
                    requestManual()
                }
            }

            override fun cancel() {
                autofill?.cancelAutofillForNode(node)
            }
        }
    }
}

/** Keeps the handler's node bounds on this element. */
fun Modifier.connectNode(handler: AutoFillHandler): Modifier = with(handler) { fillBounds() }

/** Asks for autofill when the element gains focus and cancels it when focus leaves. */
fun Modifier.defaultFocusChangeAutoFill(handler: AutoFillHandler): Modifier =
    this.then(Modifier.onFocusChanged { if (it.isFocused) handler.request() else handler.cancel() })
