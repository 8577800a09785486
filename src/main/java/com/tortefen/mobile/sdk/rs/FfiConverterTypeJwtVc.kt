/*
 * Converts JwtVc objects to and from native pointers, directly or as 8-byte longs in a ByteBuffer;
 * read wraps the long and hands it to lift, while write takes its pointer from lower.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeJwtVc: FfiConverter<JwtVc, Pointer> {
    override fun lower(value: JwtVc): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): JwtVc {
        return JwtVc(value)
    }

    override fun read(buf: ByteBuffer): JwtVc {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: JwtVc): ULong = 8UL

    override fun write(value: JwtVc, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
