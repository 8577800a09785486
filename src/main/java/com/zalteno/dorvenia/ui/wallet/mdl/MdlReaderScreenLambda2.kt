/*
 * Stores one argument list and forwards it unchanged, together with the Composer and flag value,
 * to either the top or the body reader-screen function. Both functions take the same parameter
 * list, so one class covers both.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// classId selects which restart lambda is invoked.
class MdlReaderScreenLambda2(
    val function: Function1<*, *>,
    val function1: Function0<*>,
    val function2: Function0<*>,
    val modifier: Modifier,
    val text: String,
    val function3: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
    val classId: Int
) : Function2<Composer, Int, Unit> {
    /**
     * classId 0 selects the top function; every other value selects the body.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> mdlReaderScreenTopLambda(function, function1, function2, modifier, text, function3, changed, changed1, composer, flags)
            else -> mdlReaderScreenBodyLambda(function, function1, function2, modifier, text, function3, changed, changed1, composer, flags)
        }
    }
}
