/*
 * Encodes a DidMethod as a 4-byte int holding its ordinal plus one. Decoding subtracts one and
 * indexes values().
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

@StabilityInferred(parameters = 1)
public object FfiConverterTypeDidMethod: FfiConverterRustBuffer<DidMethod> {
    override fun read(buf: ByteBuffer) = try {
        DidMethod.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DidMethod) = 4UL

    override fun write(value: DidMethod, buf: ByteBuffer) {
        // Reordering the DidMethod constants changes every encoded number, so the reader must
        // agree on declaration order.
        buf.putInt(value.ordinal + 1)
    }
}
