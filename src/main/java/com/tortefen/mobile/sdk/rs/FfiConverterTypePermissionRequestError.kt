/*
 * Serializes PermissionRequestException as a 4-byte tag. PermissionDenied is tag 1 with no
 * payload, and CredentialNotFound and InputDescriptorNotFound are tags 2 and 3, each followed by
 * one string.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypePermissionRequestError : FfiConverterRustBuffer<PermissionRequestException> {
    override fun read(buf: ByteBuffer): PermissionRequestException {
        // Unknown tags throw a RuntimeException; tag 1 reads nothing past the tag.
        return when (buf.getInt()) {
            1 -> PermissionRequestException.PermissionDenied()
            2 -> PermissionRequestException.CredentialNotFound(
                FfiConverterString.read(buf),
            )
            3 -> PermissionRequestException.InputDescriptorNotFound(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * PermissionDenied is 4 bytes; the other two are 4 plus their `v1` string.
     */
    override fun allocationSize(value: PermissionRequestException): ULong = when (value) {
        is PermissionRequestException.PermissionDenied -> 4UL
        is PermissionRequestException.CredentialNotFound -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is PermissionRequestException.InputDescriptorNotFound -> 4UL + FfiConverterString.allocationSize(value.`v1`)
    }

    override fun write(value: PermissionRequestException, buf: ByteBuffer) {
        when (value) {
            is PermissionRequestException.PermissionDenied -> {
                buf.putInt(1)
                Unit
            }
            is PermissionRequestException.CredentialNotFound -> {
                // Tag numbers must mirror read, or a CredentialNotFound would come back as another
                // variant.
                buf.putInt(2)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is PermissionRequestException.InputDescriptorNotFound -> {
                buf.putInt(3)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
