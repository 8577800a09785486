/*
 * Converts DefaultVerifier objects to and from native pointers, either directly through lower and
 * lift or through a ByteBuffer, where write stores the lowered pointer's address as a long and
 * read wraps it back with lift.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeDefaultVerifier: FfiConverter<DefaultVerifier, Pointer> {

    override fun lower(value: DefaultVerifier): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): DefaultVerifier {
        return DefaultVerifier(value)
    }

    override fun read(buf: ByteBuffer): DefaultVerifier {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8, whatever the value, because write stores exactly one long.
     */
    override fun allocationSize(value: DefaultVerifier) = 8UL

    override fun write(value: DefaultVerifier, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
