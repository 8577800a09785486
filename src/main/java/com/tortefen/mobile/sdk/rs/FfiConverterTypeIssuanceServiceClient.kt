/*
 * Passes IssuanceServiceClient across the native boundary by pointer: lower takes the pointer from
 * uniffiClonePointer, lift wraps a received pointer in a new IssuanceServiceClient, and read and
 * write go through these two using an 8-byte long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeIssuanceServiceClient : FfiConverter<IssuanceServiceClient, Pointer> {
    override fun lower(value: IssuanceServiceClient): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): IssuanceServiceClient {
        return IssuanceServiceClient(value)
    }

    override fun read(buf: ByteBuffer): IssuanceServiceClient {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: IssuanceServiceClient) = 8UL

    override fun write(value: IssuanceServiceClient, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
