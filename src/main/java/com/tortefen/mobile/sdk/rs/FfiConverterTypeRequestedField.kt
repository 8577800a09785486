/*
 * Handles RequestedField as a native pointer. lift wraps the Pointer, lower returns
 * uniffiClonePointer, and the buffer holds the pointer's native value as an 8-byte long, so
 * allocationSize is always 8.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeRequestedField: FfiConverter<RequestedField, Pointer> {
    override fun lift(value: Pointer): RequestedField {
        return RequestedField(value)
    }

    override fun read(buf: ByteBuffer): RequestedField {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: RequestedField): Pointer {
        return value.uniffiClonePointer()
    }

    override fun allocationSize(value: RequestedField): ULong = 8UL

    override fun write(value: RequestedField, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
