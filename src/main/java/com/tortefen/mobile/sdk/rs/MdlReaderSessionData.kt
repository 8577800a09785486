/*
 * Holds a reader session's manager with its request and bleIdent bytes; destroy hands all three to
 * Disposable.destroy.
 */
package com.tortefen.mobile.sdk.rs

data class MdlReaderSessionData( var `state`: MdlSessionManager, var `request`: ByteArray, var `bleIdent`: ByteArray) : Disposable {
    override fun destroy() {
        Disposable.destroy(
            `state`, `request`, `bleIdent`
        )
    }

    companion object
}
