/*
 * Sealed exception with Decoding and JsonPath variants, each holding a string shown as "v1=" plus
 * its value. ErrorHandler.lift builds instances from a native error buffer.
 */
package com.tortefen.mobile.sdk.rs

sealed class CredentialPresentationException: kotlin.Exception() {
    class Decoding(val `v1`: kotlin.String) : CredentialPresentationException() {
        override val message get() = "v1=${ `v1` }"
    }
    class JsonPath(val `v1`: kotlin.String) : CredentialPresentationException() {
        override val message get() = "v1=${ `v1` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CredentialPresentationException> {
        override fun lift(error_buf: RustBuffer.ByValue): CredentialPresentationException = FfiConverterTypeCredentialPresentationError.lift(error_buf)
    }
}
