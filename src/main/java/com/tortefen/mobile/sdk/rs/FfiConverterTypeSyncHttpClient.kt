/*
 * Moves SyncHttpClient values across the native boundary: lower stores the Kotlin object in
 * handleMap and passes its handle as a pointer, and lift wraps any received pointer in
 * SyncHttpClientImpl.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeSyncHttpClient: FfiConverter<SyncHttpClient, Pointer> {
    internal val handleMap = UniffiHandleMap<SyncHttpClient>()

    override fun lower(value: SyncHttpClient): Pointer = Pointer(handleMap.insert(value))

    override fun lift(value: Pointer): SyncHttpClient {
        return SyncHttpClientImpl(value)
    }


    override fun read(buf: ByteBuffer): SyncHttpClient {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: SyncHttpClient) = 8UL

    /**
     * Goes through lower, so each write adds value to handleMap.
     */
    override fun write(value: SyncHttpClient, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
