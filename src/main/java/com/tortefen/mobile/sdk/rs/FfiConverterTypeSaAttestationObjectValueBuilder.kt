/*
 * Moves SaAttestationObjectValueBuilder objects as 8-byte native addresses: lower and write emit
 * the pointer returned by uniffiClonePointer, and lift and read wrap a received pointer in a new
 * SaAttestationObjectValueBuilder.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeSaAttestationObjectValueBuilder : FfiConverter<SaAttestationObjectValueBuilder, Pointer> {
    override fun lower(value: SaAttestationObjectValueBuilder): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): SaAttestationObjectValueBuilder = SaAttestationObjectValueBuilder(value)

    override fun read(buf: ByteBuffer): SaAttestationObjectValueBuilder = lift(Pointer(buf.getLong()))

    override fun allocationSize(value: SaAttestationObjectValueBuilder) = 8UL

    override fun write(value: SaAttestationObjectValueBuilder, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
