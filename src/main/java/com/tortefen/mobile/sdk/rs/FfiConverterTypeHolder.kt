/*
 * Converts Holder handles to and from native pointers; in buffer form the pointer travels as one
 * long, so allocationSize is a fixed 8 bytes.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeHolder: FfiConverter<Holder, Pointer> {
    override fun lower(value: Holder): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Holder {
        return Holder(value)
    }

    override fun read(buf: ByteBuffer): Holder {
        // Pointers are passed as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Holder) = 8UL

    /**
     * Stores the raw address of the lowered pointer, which read turns back into a Holder through
     * lift.
     */
    override fun write(value: Holder, buf: ByteBuffer) {
        // Pointers are passed as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
