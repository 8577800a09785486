/*
 * Moves PresentableCredential objects as 8-byte native addresses: lower and write use the pointer
 * from uniffiClonePointer, and lift and read wrap an incoming pointer in a new
 * PresentableCredential.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypePresentableCredential : FfiConverter<PresentableCredential, Pointer> {
    override fun lower(value: PresentableCredential): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): PresentableCredential = PresentableCredential(value)

    override fun read(buf: ByteBuffer): PresentableCredential = lift(Pointer(buf.getLong()))

    override fun allocationSize(value: PresentableCredential) = 8UL

    override fun write(value: PresentableCredential, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
