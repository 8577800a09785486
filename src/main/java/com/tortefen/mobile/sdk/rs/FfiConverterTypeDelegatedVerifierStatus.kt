/*
 * Encodes a DelegatedVerifierStatus as a 4-byte int equal to its ordinal plus one. Decoding
 * subtracts one and indexes values().
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

@StabilityInferred(parameters = 1)
public object FfiConverterTypeDelegatedVerifierStatus: FfiConverterRustBuffer<DelegatedVerifierStatus> {
    override fun read(buf: ByteBuffer) = try {
        // For example, 1 maps to the first constant. A zero, negative or too-large int falls out
        // of range and is rethrown as a RuntimeException.
        DelegatedVerifierStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DelegatedVerifierStatus) = 4UL

    override fun write(value: DelegatedVerifierStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
