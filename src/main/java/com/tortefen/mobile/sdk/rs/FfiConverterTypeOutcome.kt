/*
 * Converts the two-variant Outcome between Kotlin and the FFI buffer form: a 4-byte Int tag, 1 for
 * Verified and 2 for Unverified, followed by that variant's fields encoded by their own
 * converters.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeOutcome: FfiConverterRustBuffer<Outcome> {
    override fun read(buf: ByteBuffer): Outcome {
        
            return when(buf.getInt()) {
            1 -> Outcome.Verified(
                FfiConverterTypeCredentialInfo.read(buf),
                )
            // Unverified reads an optional credential info first and then the failure, the same
            // order write uses; swapping them would misread every following byte.
            2 -> Outcome.Unverified(
                FfiConverterOptionalTypeCredentialInfo.read(buf),
                FfiConverterTypeFailure.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    
    /**
     * The size is the 4-byte tag plus each field's own size; for Unverified both the optional
     * credential info and the failure are counted, so the buffer fits what write puts.
     */
    override fun allocationSize(value: Outcome): ULong = when(value) {
            is Outcome.Verified -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeCredentialInfo.allocationSize(value.credentialInfo)
                )
            }
            is Outcome.Unverified -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterOptionalTypeCredentialInfo.allocationSize(value.credentialInfo)
                    + FfiConverterTypeFailure.allocationSize(value.failure)
                )
            }
        }

    
    override fun write(value: Outcome, buf: ByteBuffer) {
        when(value) {
            is Outcome.Verified -> {
                buf.putInt(1)
                Unit
                FfiConverterTypeCredentialInfo.write(value.credentialInfo, buf)
                Unit
            }
            is Outcome.Unverified -> {
                // Tag 2 and the field order after it must mirror read.
                buf.putInt(2)
                Unit
                FfiConverterOptionalTypeCredentialInfo.write(value.credentialInfo, buf)
                FfiConverterTypeFailure.write(value.failure, buf)
                Unit
            }
        }
    }
}
