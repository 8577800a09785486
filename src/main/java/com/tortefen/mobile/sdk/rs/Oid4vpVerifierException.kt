/*
 * Sealed error type for the verifier, with two string variants whose messages read "v1=" plus the
 * text. The companion handler lifts the error buffers of failed calls.
 */
package com.tortefen.mobile.sdk.rs

sealed class Oid4vpVerifierException: kotlin.Exception() {
    class HttpClient(val `v1`: kotlin.String) : Oid4vpVerifierException() {
        override val message get() = "v1=${ `v1` }"
    }
    class Url(val `v1`: kotlin.String) : Oid4vpVerifierException() {
        override val message get() = "v1=${ `v1` }"
    }

    /**
     * Decodes error_buf through FfiConverterTypeOid4vpVerifierError into HttpClient or Url.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<Oid4vpVerifierException> {
        override fun lift(error_buf: RustBuffer.ByValue): Oid4vpVerifierException = FfiConverterTypeOid4vpVerifierError.lift(error_buf)
    }
}
