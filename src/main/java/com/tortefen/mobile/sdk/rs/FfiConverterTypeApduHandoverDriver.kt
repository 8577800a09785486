/*
 * Moves ApduHandoverDriver objects across the boundary as raw native pointers. lift and lower pass
 * the pointer directly, while read and write pack it into a byte buffer as an 8-byte long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeApduHandoverDriver: FfiConverter<ApduHandoverDriver, Pointer> {
    override fun lift(value: Pointer): ApduHandoverDriver {
        return ApduHandoverDriver(value)
    }

    override fun read(buf: ByteBuffer): ApduHandoverDriver {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: ApduHandoverDriver): Pointer {
        // write goes through this call as well, so every serialized driver gets its pointer from
        // uniffiClonePointer.
        return value.uniffiClonePointer()
    }

    override fun allocationSize(value: ApduHandoverDriver) = 8UL

    override fun write(value: ApduHandoverDriver, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
