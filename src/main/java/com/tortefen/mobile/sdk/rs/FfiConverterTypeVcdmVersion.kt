/*
 * Encodes a VcdmVersion as a 4-byte int equal to its declaration position plus one, so the first
 * constant is 1; read reverses this and throws on out-of-range values.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeVcdmVersion: FfiConverterRustBuffer<VcdmVersion> {
    override fun read(buf: ByteBuffer) = try {
        VcdmVersion.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: VcdmVersion) = 4UL

    override fun write(value: VcdmVersion, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
