/*
 * Carries Status20240406 objects across the native boundary as a single 8-byte pointer: lower
 * hands over the pointer from uniffiClonePointer, and lift or read wraps an incoming pointer in a
 * new Status20240406.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeStatus20240406: FfiConverter<Status20240406, Pointer> {

    override fun lower(value: Status20240406): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Status20240406 {
        return Status20240406(value)
    }


    override fun read(buf: ByteBuffer): Status20240406 {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Status20240406) = 8UL

    override fun write(value: Status20240406, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
