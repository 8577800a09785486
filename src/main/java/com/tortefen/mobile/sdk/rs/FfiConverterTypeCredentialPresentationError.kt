/*
 * Converts CredentialPresentationException values to and from a ByteBuffer. Each value is written
 * as a 4-byte Int tag followed by its v1 string: tag 1 means Decoding and tag 2 means JsonPath.
 * The read, write and allocationSize methods must agree on these tags and on this layout.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
@StabilityInferred(parameters = 1)
public object FfiConverterTypeCredentialPresentationError: FfiConverterRustBuffer<CredentialPresentationException> {
    
    public override fun read(buf: ByteBuffer): CredentialPresentationException {
        // The tag is consumed first, so the buffer must be positioned at the start of an encoded
        // error; any tag other than 1 or 2 throws.
        return when(buf.getInt()) {
            1 -> CredentialPresentationException.Decoding(
                FfiConverterString.read(buf),
                )
            2 -> CredentialPresentationException.JsonPath(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    
    /**
     * Both variants share one formula: a Decoding value whose string FfiConverterString sizes at
     * 10 gives 4 + 10 = 14 bytes.
     */
    override fun allocationSize(value: CredentialPresentationException): ULong = when(value) {
            is CredentialPresentationException.Decoding -> (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is CredentialPresentationException.JsonPath -> (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }

    
    override fun write(value: CredentialPresentationException, buf: ByteBuffer) {
        when(value) {
            is CredentialPresentationException.Decoding -> {
                // This tag must match the read branch above, or a written Decoding would come back
                // as a different variant.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is CredentialPresentationException.JsonPath -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
