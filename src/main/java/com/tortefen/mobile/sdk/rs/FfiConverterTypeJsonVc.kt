/*
 * Converts JsonVc objects to and from native pointers, directly or as 8-byte longs in a
 * ByteBuffer; read wraps the long and hands it to lift, and write takes the pointer from lower.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeJsonVc: FfiConverter<JsonVc, Pointer> {
    override fun lower(value: JsonVc): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): JsonVc {
        return JsonVc(value)
    }

    override fun read(buf: ByteBuffer): JsonVc {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 to match the putLong in write.
     */
    override fun allocationSize(value: JsonVc): ULong = 8UL

    override fun write(value: JsonVc, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
