/*
 * Sealed exception for credential decoding failures, lifted from a native error buffer through its
 * ErrorHandler companion. Five variants wrap the exception raised for mdoc, JSON VC, JWT VC,
 * SD-JWT or CWT input. The other three carry a plain string.
 */
package com.tortefen.mobile.sdk.rs

sealed class CredentialDecodingException: kotlin.Exception() {
    /**
     * The wrapped exception stays available in v1, and its toString forms the message after "v1=",
     * so inner detail reaches logs either way.
     */
    class MsoMdoc(val `v1`: MdocInitException) : CredentialDecodingException() {
        override val message get() = "v1=${ `v1` }"
    }
    class JsonVc(val `v1`: JsonVcInitException) : CredentialDecodingException() {
        override val message get() = "v1=${ `v1` }"
    }
    class JwtVc(val `v1`: JwtVcInitException) : CredentialDecodingException() {
        override val message get() = "v1=${ `v1` }"
    }
    class SdJwt(val `v1`: SdJwtException) : CredentialDecodingException() {
        override val message get() = "v1=${ `v1` }"
    }
    class Cwt(val `v1`: CwtException) : CredentialDecodingException() {
        override val message get() = "v1=${ `v1` }"
    }
    class UnsupportedCredentialFormat(val `v1`: kotlin.String) : CredentialDecodingException() {
        override val message get() = "v1=${ `v1` }"
    }
    class Serialization(val `v1`: kotlin.String) : CredentialDecodingException() {
        override val message get() = "v1=${ `v1` }"
    }
    class Deserialization(val `v1`: kotlin.String) : CredentialDecodingException() {
        override val message get() = "v1=${ `v1` }"
    }

    /**
     * lift hands the buffer to FfiConverterTypeCredentialDecodingError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CredentialDecodingException> {
        override fun lift(error_buf: RustBuffer.ByValue): CredentialDecodingException = FfiConverterTypeCredentialDecodingError.lift(error_buf)
    }
}
