/*
 * Lowers Kotlin-side AsyncHttpClient objects by storing them in handleMap and passing the returned
 * handle as a pointer. Pointers coming the other way are wrapped in AsyncHttpClientImpl.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeAsyncHttpClient: FfiConverter<AsyncHttpClient, Pointer> {
    /**
     * Keeps each lowered client reachable by the handle that lower hands out.
     */
    internal val handleMap = UniffiHandleMap<AsyncHttpClient>()

    override fun lower(value: AsyncHttpClient): Pointer {
        return Pointer(handleMap.insert(value))
    }

    override fun lift(value: Pointer): AsyncHttpClient {
        return AsyncHttpClientImpl(value)
    }

    override fun read(buf: ByteBuffer): AsyncHttpClient {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: AsyncHttpClient) = 8UL

    override fun write(value: AsyncHttpClient, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
