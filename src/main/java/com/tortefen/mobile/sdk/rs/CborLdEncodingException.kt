/*
 * Sealed exception with two string-carrying variants, for JSON parsing and CBOR encoding, each
 * rendering its message as "v1=" plus the string. ErrorHandler.lift builds one from a native error
 * buffer.
 */
package com.tortefen.mobile.sdk.rs

sealed class CborLdEncodingException: kotlin.Exception() {
    class JsonParse(val `v1`: kotlin.String) : CborLdEncodingException() {
        override val message get() = "v1=${ `v1` }"
    }
    class CborEncode(val `v1`: kotlin.String) : CborLdEncodingException() {
        override val message get() = "v1=${ `v1` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CborLdEncodingException> {
        override fun lift(error_buf: RustBuffer.ByValue): CborLdEncodingException = FfiConverterTypeCborLdEncodingError.lift(error_buf)
    }
}
