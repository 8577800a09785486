/*
 * Converts DidMethodUtils objects to and from native pointers. The pointer is passed directly
 * through lower and lift, or stored in a ByteBuffer as one long, which write puts and read takes
 * back.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeDidMethodUtils: FfiConverter<DidMethodUtils, Pointer> {
    override fun lower(value: DidMethodUtils): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): DidMethodUtils {
        return DidMethodUtils(value)
    }

    override fun read(buf: ByteBuffer): DidMethodUtils {
        // Pointers are passed as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8 bytes, matching the single long that read and write use.
     */
    override fun allocationSize(value: DidMethodUtils) = 8UL

    override fun write(value: DidMethodUtils, buf: ByteBuffer) {
        // Pointers are passed as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
