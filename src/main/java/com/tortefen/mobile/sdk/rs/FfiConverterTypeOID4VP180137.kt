package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeOID4VP180137: FfiConverter<Oid4vp180137, Pointer> {
    override fun lower(value: Oid4vp180137): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Oid4vp180137 {
        return Oid4vp180137(value)
    }

    /**
     * Consumes exactly one 8-byte long from buf, so later fields start right after it.
     */
    override fun read(buf: ByteBuffer): Oid4vp180137 {
        // Pointers are always passed as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Oid4vp180137) = 8UL

    override fun write(value: Oid4vp180137, buf: ByteBuffer) {
        // Pointers are always passed as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }

}
