/*
 * An exception whose message is exactly the optional msg it was built with.
 */
package com.zalteno.dorvenia.data

class UnauthorizedException(
    private val msg: String? = null,
) : Exception() {

    override val message: String?
        get() = msg
}
