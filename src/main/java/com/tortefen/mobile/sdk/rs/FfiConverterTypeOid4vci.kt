/*
 * Moves Oid4vci objects across the native boundary as raw pointers: lower and lift convert
 * directly, while write and read store the pointer's address as one 8-byte long, matching
 * allocationSize.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import com.sun.jna.Pointer
import java.nio.ByteBuffer

@StabilityInferred(parameters = 1)
object FfiConverterTypeOid4vci: FfiConverter<Oid4vci, Pointer> {
    override fun lower(value: Oid4vci): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Oid4vci {
        return Oid4vci(value)
    }

    /**
     * getLong throws BufferUnderflowException if fewer than 8 bytes remain.
     */
    override fun read(buf: ByteBuffer): Oid4vci {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Oid4vci) = 8UL

    override fun write(value: Oid4vci, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
