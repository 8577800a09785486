/*
 * Passes a DelegatedVerifier across the native boundary as a JNA Pointer. It is handed over
 * directly through lower and lift, or stored as an 8-byte long inside a buffer.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import com.sun.jna.Pointer
import java.nio.ByteBuffer

@StabilityInferred(parameters = 1)
public object FfiConverterTypeDelegatedVerifier: FfiConverter<DelegatedVerifier, Pointer> {
    override fun lower(value: DelegatedVerifier): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): DelegatedVerifier {
        return DelegatedVerifier(value)
    }

    override fun read(buf: ByteBuffer): DelegatedVerifier {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * This is fixed at 8 on every platform, matching the getLong and putLong used by read and
     * write.
     */
    override fun allocationSize(value: DelegatedVerifier) = 8UL

    override fun write(value: DelegatedVerifier, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
