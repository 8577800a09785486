/*
 * Maps TokenResponse objects to and from native pointers. lift wraps a raw Pointer, lower hands
 * out uniffiClonePointer(), and read and write carry that pointer through a ByteBuffer as one
 * 8-byte long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeTokenResponse: FfiConverter<TokenResponse, Pointer> {
    override fun lift(value: Pointer): TokenResponse {
        return TokenResponse(value)
    }

    override fun read(buf: ByteBuffer): TokenResponse {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: TokenResponse): Pointer {
        return value.uniffiClonePointer()
    }

    /**
     * The size is fixed because write always puts exactly one long, whatever the object holds.
     */
    override fun allocationSize(value: TokenResponse) = 8UL

    override fun write(value: TokenResponse, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
