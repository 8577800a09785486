/*
 * JNA callback taking a Long handle, declared to throw InternalException.
 */
package com.tortefen.mobile.sdk.rs

internal interface UniffiForeignFutureFree : com.sun.jna.Callback {
    @Throws(InternalException::class)
    fun callback(`handle`: Long,) 
}
