/*
 * JNA structure holding a Long handle and a nullable free callback, with a by-value subclass for
 * passing it to native code.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Structure

/**
 * FieldOrder fixes the native layout: handle first, then free.
 */
@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFuture(
    @JvmField internal var handle: Long = 0.toLong(),
    @JvmField internal var free: UniffiForeignFutureFree? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFuture) {
        handle = other.handle
        free = other.free
    }

    class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureFree? = null,
    ) : UniffiForeignFuture(handle, free),Structure.ByValue

    
}
