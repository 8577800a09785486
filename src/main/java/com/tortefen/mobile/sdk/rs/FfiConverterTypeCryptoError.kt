/*
 * Encodes and decodes CryptoException values in a ByteBuffer. Each value is a 4-byte Int tag,
 * where 1 means General, followed by its v1 string. The read, write and allocationSize methods
 * must keep the same tag and layout.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
@StabilityInferred(parameters = 1)
public object FfiConverterTypeCryptoError: FfiConverterRustBuffer<CryptoException> {
    
    public override fun read(buf: ByteBuffer): CryptoException {
        // Only tag 1 is accepted; reading any other tag throws RuntimeException instead of
        // guessing a variant.
        return when(buf.getInt()) {
            1 -> CryptoException.General(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    
    /**
     * A General value needs 4 bytes for the tag plus the string's size; a string sized at 6 gives
     * 10.
     */
    override fun allocationSize(value: CryptoException): ULong = when(value) {
            is CryptoException.General -> (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }

    
    override fun write(value: CryptoException, buf: ByteBuffer) {
        when(value) {
            is CryptoException.General -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
