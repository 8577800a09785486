/*
 * Moves RequestMatch180137 objects as native pointers. lift wraps a Pointer, lower takes one from
 * uniffiClonePointer, and read and write store it as an 8-byte long, which is why allocationSize
 * is fixed at 8.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeRequestMatch180137: FfiConverter<RequestMatch180137, Pointer> {
    override fun lift(value: Pointer): RequestMatch180137 {
        return RequestMatch180137(value)
    }

    override fun read(buf: ByteBuffer): RequestMatch180137 {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: RequestMatch180137): Pointer {
        return value.uniffiClonePointer()
    }

    override fun allocationSize(value: RequestMatch180137): ULong = 8UL

    override fun write(value: RequestMatch180137, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
