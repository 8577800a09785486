/*
 * Passes ParsedCredential objects across the FFI as native pointers: lower hands out a cloned
 * pointer, lift wraps a received one, and inside buffers the pointer is stored as an 8-byte long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeParsedCredential: FfiConverter<ParsedCredential, Pointer> {
    override fun lower(value: ParsedCredential): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ParsedCredential = ParsedCredential(value)

    override fun read(buf: ByteBuffer): ParsedCredential {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: ParsedCredential) = 8UL

    override fun write(value: ParsedCredential, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
