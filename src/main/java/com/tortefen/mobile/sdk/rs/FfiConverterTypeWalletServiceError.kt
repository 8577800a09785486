/*
 * Serializes WalletServiceException as a 4-byte tag from 1 to 8 followed by the variant's fields
 * in constructor order. InvalidToken has no payload, ServerException carries a UShort status and
 * then a string, MissingEndpoint carries two strings, and tags 4 to 8 carry one string each. read,
 * write and allocationSize must keep the same tags and order.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeWalletServiceError : FfiConverterRustBuffer<WalletServiceException> {
    override fun read(buf: ByteBuffer): WalletServiceException {
        // Any tag outside 1 to 8 throws a RuntimeException after only the tag is consumed.
        return when (buf.getInt()) {
            1 -> WalletServiceException.InvalidToken()
            // The UShort status is read before the message, so write must emit them in that order
            // too.
            2 -> WalletServiceException.ServerException(
                FfiConverterUShort.read(buf),
                FfiConverterString.read(buf),
            )
            // MissingEndpoint reads `v1` then `v2` as two consecutive strings.
            3 -> WalletServiceException.MissingEndpoint(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            4 -> WalletServiceException.JwtParseException(
                FfiConverterString.read(buf),
            )
            5 -> WalletServiceException.ResponseException(
                FfiConverterString.read(buf),
            )
            6 -> WalletServiceException.NetworkException(
                FfiConverterString.read(buf),
            )
            7 -> WalletServiceException.InternalException(
                FfiConverterString.read(buf),
            )
            8 -> WalletServiceException.InvalidJson(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Sizes are 4 for the tag plus each field's size; InvalidToken is just 4.
     */
    override fun allocationSize(value: WalletServiceException): ULong = when (value) {
        is WalletServiceException.InvalidToken -> 4UL
        is WalletServiceException.ServerException -> 4UL + FfiConverterUShort.allocationSize(value.`status`) + FfiConverterString.allocationSize(value.`errorMessage`)
        is WalletServiceException.MissingEndpoint -> 4UL + FfiConverterString.allocationSize(value.`v1`) + FfiConverterString.allocationSize(value.`v2`)
        is WalletServiceException.JwtParseException -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is WalletServiceException.ResponseException -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is WalletServiceException.NetworkException -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is WalletServiceException.InternalException -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is WalletServiceException.InvalidJson -> 4UL + FfiConverterString.allocationSize(value.`v1`)
    }

    override fun write(value: WalletServiceException, buf: ByteBuffer) {
        when (value) {
            is WalletServiceException.InvalidToken -> {
                // InvalidToken writes only its tag, since read builds it without consuming more.
                buf.putInt(1)
                Unit
            }
            is WalletServiceException.ServerException -> {
                buf.putInt(2)
                // status precedes errorMessage to match read's branch for tag 2.
                FfiConverterUShort.write(value.`status`, buf)
                FfiConverterString.write(value.`errorMessage`, buf)
                Unit
            }
            is WalletServiceException.MissingEndpoint -> {
                buf.putInt(3)
                // `v1` is written before `v2`, the order read uses for tag 3.
                FfiConverterString.write(value.`v1`, buf)
                FfiConverterString.write(value.`v2`, buf)
                Unit
            }
            is WalletServiceException.JwtParseException -> {
                // Tags 4 to 8 each write one `v1` string. Their tag numbers must match the read
                // branches exactly, because the payloads look the same and a swap would silently
                // change the variant.
                buf.putInt(4)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is WalletServiceException.ResponseException -> {
                buf.putInt(5)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is WalletServiceException.NetworkException -> {
                buf.putInt(6)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is WalletServiceException.InternalException -> {
                buf.putInt(7)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is WalletServiceException.InvalidJson -> {
                buf.putInt(8)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
