package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * Each error is encoded as an Int tag (1 to 6) followed by its fields; read, write and
 * allocationSize must use the same tags and field order.
 */
public object FfiConverterTypeIssuanceServiceError : FfiConverterRustBuffer<IssuanceServiceException> {
    override fun read(buf: ByteBuffer): IssuanceServiceException {
        // An unknown tag throws instead of returning, since the rest of the buffer cannot be
        // parsed without knowing the variant.
        return when (buf.getInt()) {
            1 -> IssuanceServiceException.NetworkException(
                FfiConverterString.read(buf)
                )
            // Status comes before the message here and in write; swapping either side would
            // misread the UShort as part of the string.
            2 -> IssuanceServiceException.ServerException(
                FfiConverterUShort.read(buf),
                FfiConverterString.read(buf)
                )
            3 -> IssuanceServiceException.ResponseException(
                FfiConverterString.read(buf)
                )
            4 -> IssuanceServiceException.InvalidAttestation(
                FfiConverterString.read(buf)
                )
            5 -> IssuanceServiceException.InternalException(
                FfiConverterString.read(buf)
                )
            6 -> IssuanceServiceException.MissingEndpoint(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: IssuanceServiceException): ULong {
        // Each branch is 4 bytes of tag plus its fields; for example, ServerException needs 4 +
        // the UShort size + the string size.
        return when(value) {
            is IssuanceServiceException.NetworkException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is IssuanceServiceException.ServerException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterUShort.allocationSize(value.status)
                + FfiConverterString.allocationSize(value.errorMessage)
            )
            is IssuanceServiceException.ResponseException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is IssuanceServiceException.InvalidAttestation -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is IssuanceServiceException.InternalException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is IssuanceServiceException.MissingEndpoint -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
                + FfiConverterString.allocationSize(value.v2)
            )
        }
    }

    override fun write(value: IssuanceServiceException, buf: ByteBuffer) {
        when(value) {
            is IssuanceServiceException.NetworkException -> {
                // These tag numbers are the ones read matches on, so changing one here without
                // read would decode a different variant.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is IssuanceServiceException.ServerException -> {
                buf.putInt(2)
                FfiConverterUShort.write(value.status, buf)
                FfiConverterString.write(value.errorMessage, buf)
                Unit
            }
            is IssuanceServiceException.ResponseException -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is IssuanceServiceException.InvalidAttestation -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is IssuanceServiceException.InternalException -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is IssuanceServiceException.MissingEndpoint -> {
                // v1 is written before v2, matching the order in which read consumes them for
                // MissingEndpoint.
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                FfiConverterString.write(value.v2, buf)
                Unit
            }
        }
    }
}
