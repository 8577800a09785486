/*
 * Passes Oid4vciMetadata objects across the FFI as native pointers: lower hands out a cloned
 * pointer, lift wraps a received one, and inside buffers the pointer is stored as an 8-byte long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeOid4vciMetadata: FfiConverter<Oid4vciMetadata, Pointer> {
    override fun lower(value: Oid4vciMetadata): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Oid4vciMetadata = Oid4vciMetadata(value)

    override fun read(buf: ByteBuffer): Oid4vciMetadata {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Oid4vciMetadata) = 8UL

    override fun write(value: Oid4vciMetadata, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
