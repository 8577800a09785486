/*
 * Passes a VdcCollection across the native boundary as a JNA Pointer: lower returns the pointer
 * from uniffiClonePointer, lift wraps a pointer in a new VdcCollection, and read and write move
 * the raw address as an 8-byte long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeVdcCollection: FfiConverter<VdcCollection, Pointer> {
    override fun lower(value: VdcCollection): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): VdcCollection {
        return VdcCollection(value)
    }

    override fun read(buf: ByteBuffer): VdcCollection {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: VdcCollection) = 8UL

    override fun write(value: VdcCollection, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
