/*
 * Converts Status objects to and from native pointers, with each value carried as one 8-byte
 * pointer that write produces through lower and read turns back through lift.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeStatus: FfiConverter<Status, Pointer> {

    override fun lower(value: Status): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Status {
        return Status(value)
    }


    override fun read(buf: ByteBuffer): Status {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Status) = 8UL

    override fun write(value: Status, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
