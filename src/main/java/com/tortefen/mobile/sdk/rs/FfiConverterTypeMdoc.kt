/*
 * Maps Mdoc to and from a native Pointer: lower and write pass on the object's uniffiClonePointer
 * result, while lift and read wrap an incoming pointer in a new Mdoc.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeMdoc: FfiConverter<Mdoc, Pointer> {
    override fun lower(value: Mdoc): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Mdoc {
        return Mdoc(value)
    }

    override fun read(buf: ByteBuffer): Mdoc {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 bytes, the pointer width that read and write use.
     */
    override fun allocationSize(value: Mdoc) = 8UL

    override fun write(value: Mdoc, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
