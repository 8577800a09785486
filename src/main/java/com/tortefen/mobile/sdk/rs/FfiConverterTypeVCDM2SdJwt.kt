/*
 * Maps Vcdm2SdJwt objects to and from native pointers. lift wraps a Pointer, lower passes
 * uniffiClonePointer(), and read and write move that pointer through a ByteBuffer as one long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeVCDM2SdJwt: FfiConverter<Vcdm2SdJwt, Pointer> {
    override fun lift(value: Pointer): Vcdm2SdJwt {
        return Vcdm2SdJwt(value)
    }

    override fun read(buf: ByteBuffer): Vcdm2SdJwt {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: Vcdm2SdJwt): Pointer {
        return value.uniffiClonePointer()
    }

    /**
     * This is a constant 8 bytes, matching the single putLong in write.
     */
    override fun allocationSize(value: Vcdm2SdJwt) = 8UL

    override fun write(value: Vcdm2SdJwt, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
