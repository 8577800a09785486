/*
 * Encodes AuthenticationStatus as a 4-byte Int equal to its ordinal plus one.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeAuthenticationStatus: FfiConverterRustBuffer<AuthenticationStatus> {
    override fun read(buf: ByteBuffer) = try {
        // For example, an Int of 1 maps to values()[0]. An Int of 0, or one past the last
        // constant, throws IndexOutOfBounds, which is rethrown as RuntimeException.
        AuthenticationStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AuthenticationStatus) = 4UL

    override fun write(value: AuthenticationStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
