/*
 * Converts IssuanceEndpoints to and from a native pointer; the ByteBuffer form is just the
 * pointer's address, written with Pointer.nativeValue and rebuilt with Pointer(long) on read.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeIssuanceEndpoints : FfiConverter<IssuanceEndpoints, Pointer> {
    override fun lower(value: IssuanceEndpoints): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): IssuanceEndpoints {
        return IssuanceEndpoints(value)
    }

    override fun read(buf: ByteBuffer): IssuanceEndpoints {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Every value takes 8 bytes, independent of what the object refers to.
     */
    override fun allocationSize(value: IssuanceEndpoints) = 8UL

    override fun write(value: IssuanceEndpoints, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
