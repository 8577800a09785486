/*
 * Maps Cwt to and from a JNA Pointer, using value.uniffiClonePointer() on lower and a new Cwt on
 * lift. Inside buffers the pointer is written as its raw long.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
@StabilityInferred(parameters = 1)
public object FfiConverterTypeCwt: FfiConverter<Cwt, Pointer> {

    /**
     * Both write and allocationSize depend on this returning a single pointer that fits in 8
     * bytes.
     */
    override fun lower(value: Cwt): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Cwt = Cwt(value)

    override fun read(buf: ByteBuffer): Cwt {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Cwt) = 8UL

    override fun write(value: Cwt, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
