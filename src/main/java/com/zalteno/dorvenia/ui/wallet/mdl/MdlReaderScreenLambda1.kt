/*
 * Adapts one captured value into a Function1 that passes its argument, with the captured value, to
 * one of three reader-screen helpers. classId 0 and 1 select the two disposable-effect helpers,
 * which take a MutableState. Any other value selects the focus-properties helper, which takes a
 * FocusRequester.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

// classId selects which captured lambda is invoked.
class MdlReaderScreenLambda1(
    val captured: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        return when (classId) {
            0 -> mdlReaderScreenEffectLambda(captured as MutableState<*>, argument as DisposableEffectScope)
            1 -> mdlReaderScreenStateEffectLambda(captured as MutableState<*>, argument as DisposableEffectScope)
            else -> mdlReaderScreenFocusLambda(captured as FocusRequester, argument as FocusProperties)
        }
    }
}
