/*
 * Sealed error type for presentation signing and key handling. Each of its five variants carries
 * one string v1, and the message is built on read as "v1=" plus that string.
 */
package com.tortefen.mobile.sdk.rs

sealed class PresentationException: kotlin.Exception() {
    /**
     * Example: v1 "key missing" gives "v1=key missing".
     */
    class Signing(val `v1`: kotlin.String) : PresentationException() {
        override val message get() = "v1=${ `v1` }"
    }
    class CryptographicSuite(val `v1`: kotlin.String) : PresentationException() {
        override val message get() = "v1=${ `v1` }"
    }
    class VerificationMethod(val `v1`: kotlin.String) : PresentationException() {
        override val message get() = "v1=${ `v1` }"
    }
    class Context(val `v1`: kotlin.String) : PresentationException() {
        override val message get() = "v1=${ `v1` }"
    }
    class Jwk(val `v1`: kotlin.String) : PresentationException() {
        override val message get() = "v1=${ `v1` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PresentationException> {
        /**
         * Lifted from failed calls' error buffers by FfiConverterTypePresentationError.
         */
        override fun lift(error_buf: RustBuffer.ByValue): PresentationException = FfiConverterTypePresentationError.lift(error_buf)
    }
}
