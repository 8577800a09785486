/*
 * Converts InProgressRequest180137 handles between Kotlin objects and native pointers: lift wraps
 * an incoming pointer, lower hands out the pointer from uniffiClonePointer, and the buffer methods
 * store that pointer as a long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeInProgressRequest180137 : FfiConverter<InProgressRequest180137, Pointer> {
    override fun lower(value: InProgressRequest180137): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): InProgressRequest180137 {
        return InProgressRequest180137(value)
    }

    override fun read(buf: ByteBuffer): InProgressRequest180137 {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Must match the 8 bytes that read and write use, or the buffer offsets of later fields would
     * shift.
     */
    override fun allocationSize(value: InProgressRequest180137) = 8UL

    override fun write(value: InProgressRequest180137, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
