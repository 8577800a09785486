/*
 * Converts Grants handles to and from native pointers, either directly through lower and lift or
 * as an 8-byte long inside a ByteBuffer.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeGrants: FfiConverter<Grants, Pointer> {
    override fun lower(value: Grants): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Grants {
        return Grants(value)
    }

    /**
     * Takes the long that write stored and turns it back into a Grants through lift.
     */
    override fun read(buf: ByteBuffer): Grants {
        // Pointers are passed as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Grants) = 8UL

    override fun write(value: Grants, buf: ByteBuffer) {
        // Pointers are passed as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
