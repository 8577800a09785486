/*
 * Wraps a function as a LiveData Observer and forwards each change to it. equals and hashCode
 * follow the wrapped function, so two wrappers of the same function compare as the same observer.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

// Adapts a function to a LiveData Observer; equality follows the wrapped function
class DriverLicenseActivitySamObserver(private val function: (Any?) -> Any?) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter, not only this class.
        if (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    /**
     * Stays consistent with equals, because equal delegates give equal hash codes.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
