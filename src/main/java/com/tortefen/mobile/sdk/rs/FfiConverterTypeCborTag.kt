/*
 * Moves CborTag objects across the native boundary as pointers. lift and lower convert between a
 * CborTag and a Pointer, and write and read carry that pointer's address in a buffer as a long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeCborTag : FfiConverter<CborTag, Pointer> {

    public override fun lower(value: CborTag): Pointer = value.uniffiClonePointer()

    public override fun lift(value: Pointer): CborTag {
        return CborTag(value)
    }

    public override fun read(buf: ByteBuffer): CborTag {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    public override fun allocationSize(value: CborTag) = 8UL

    public override fun write(
        value: CborTag,
        buf: ByteBuffer,
    ) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
