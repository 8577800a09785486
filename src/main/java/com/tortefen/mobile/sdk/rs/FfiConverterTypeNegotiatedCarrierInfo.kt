/*
 * Converts NegotiatedCarrierInfo objects to native pointers and back for FFI calls. Both buffer
 * methods reuse lift and lower, so a pointer written by write and read back by read yields a new
 * wrapper around the same address.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeNegotiatedCarrierInfo: FfiConverter<NegotiatedCarrierInfo, Pointer> {
    override fun lower(value: NegotiatedCarrierInfo): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): NegotiatedCarrierInfo {
        return NegotiatedCarrierInfo(value)
    }

    /**
     * getLong moves the buffer position forward by 8, leaving it at the next value.
     */
    override fun read(buf: ByteBuffer): NegotiatedCarrierInfo {
        // Pointers are always passed as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: NegotiatedCarrierInfo) = 8UL

    override fun write(value: NegotiatedCarrierInfo, buf: ByteBuffer) {
        // Pointers are always passed as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }

}
