/*
 * Wraps a Kotlin function as a lifecycle Observer whose equality and hash code come from that
 * function, so two wrappers around the same function object compare as the same observer.
 */
package com.zalteno.dorvenia.ui.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T: Any?>(private val function: ((T) -> Unit)) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(event: T) {
        function(event)
    }
}
