package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeHttpClientError: FfiConverterRustBuffer<HttpClientException> {
    override fun read(buf: ByteBuffer): HttpClientException {

        // Tags 1 to 9 must match write. Tags 1 to 5 carry no fields, so only the tag is consumed.
        // Any other tag throws rather than returning an error value.
        return when(buf.getInt()) {
            1 -> HttpClientException.RequestBuilder()
            2 -> HttpClientException.ResponseBuilder()
            3 -> HttpClientException.UrlParse()
            4 -> HttpClientException.MethodParse()
            5 -> HttpClientException.HeaderParse()
            6 -> HttpClientException.HeaderKeyParse(
                FfiConverterString.read(buf),
                )
            7 -> HttpClientException.HeaderValueParse(
                FfiConverterString.read(buf),
                )
            // Reads two strings, key then value. Kotlin evaluates arguments left to right, so this
            // matches the order write produces.
            8 -> HttpClientException.HeaderEntryParse(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            9 -> HttpClientException.Other(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Size is the 4-byte tag plus each string field. For example, UrlParse is just 4, while
     * HeaderEntryParse is 4 plus the sizes of both key and value.
     */
    override fun allocationSize(value: HttpClientException): ULong {
        return when(value) {
            is HttpClientException.RequestBuilder -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is HttpClientException.ResponseBuilder -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is HttpClientException.UrlParse -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is HttpClientException.MethodParse -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is HttpClientException.HeaderParse -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is HttpClientException.HeaderKeyParse -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.key)
                )
            is HttpClientException.HeaderValueParse -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.value)
                )
            is HttpClientException.HeaderEntryParse -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.key)
                + FfiConverterString.allocationSize(value.value)
                )
            is HttpClientException.Other -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.error)
                )
        }
    }

    /**
     * Each branch writes the tag, then its fields in the order read expects. allocationSize must
     * account for exactly these bytes.
     */
    override fun write(value: HttpClientException, buf: ByteBuffer) {
        when(value) {
            is HttpClientException.RequestBuilder -> {
                buf.putInt(1)
                Unit
            }
            is HttpClientException.ResponseBuilder -> {
                buf.putInt(2)
                Unit
            }
            is HttpClientException.UrlParse -> {
                buf.putInt(3)
                Unit
            }
            is HttpClientException.MethodParse -> {
                buf.putInt(4)
                Unit
            }
            is HttpClientException.HeaderParse -> {
                buf.putInt(5)
                Unit
            }
            is HttpClientException.HeaderKeyParse -> {
                buf.putInt(6)
                FfiConverterString.write(value.key, buf)
                Unit
            }
            is HttpClientException.HeaderValueParse -> {
                buf.putInt(7)
                FfiConverterString.write(value.value, buf)
                Unit
            }
            is HttpClientException.HeaderEntryParse -> {
                // Key before value, mirroring read. Swapping the two would exchange the fields
                // silently rather than fail.
                buf.putInt(8)
                FfiConverterString.write(value.key, buf)
                FfiConverterString.write(value.value, buf)
                Unit
            }
            is HttpClientException.Other -> {
                buf.putInt(9)
                FfiConverterString.write(value.error, buf)
                Unit
            }
        }
    }
}
