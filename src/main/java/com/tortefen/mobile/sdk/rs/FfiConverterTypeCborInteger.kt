/*
 * Passes CborInteger objects as native pointers. lift wraps a received pointer in a CborInteger,
 * and lower takes value.uniffiClonePointer(). read and write store that pointer as an 8-byte long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeCborInteger: FfiConverter<CborInteger, Pointer> {
    override fun lift(value: Pointer): CborInteger {
        return CborInteger(value)
    }

    override fun read(buf: ByteBuffer): CborInteger {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: CborInteger): Pointer {
        return value.uniffiClonePointer()
    }

    /**
     * The size is fixed at 8 because write always emits exactly one long, whatever the value.
     */
    override fun allocationSize(value: CborInteger) = 8UL

    override fun write(value: CborInteger, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
