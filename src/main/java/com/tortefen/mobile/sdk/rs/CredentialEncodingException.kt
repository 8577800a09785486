/*
 * Sealed exception for credential encoding failures, produced from a native error buffer by
 * ErrorHandler.lift. MsoMdoc, JsonVc, SdJwt and Presentation wrap the exception raised at that
 * stage, while VpToken carries only a string.
 */
package com.tortefen.mobile.sdk.rs

sealed class CredentialEncodingException: kotlin.Exception() {
    /**
     * The message is "v1=" followed by the wrapped exception's toString, and the original object
     * remains reachable through v1.
     */
    class MsoMdoc(val `v1`: MdocEncodingException) : CredentialEncodingException() {
        override val message get() = "v1=${ `v1` }"
    }
    class JsonVc(val `v1`: JsonVcEncodingException) : CredentialEncodingException() {
        override val message get() = "v1=${ `v1` }"
    }
    class SdJwt(val `v1`: SdJwtException) : CredentialEncodingException() {
        override val message get() = "v1=${ `v1` }"
    }
    class VpToken(val `v1`: kotlin.String) : CredentialEncodingException() {
        override val message get() = "v1=${ `v1` }"
    }
    class Presentation(val `v1`: PresentationException) : CredentialEncodingException() {
        override val message get() = "v1=${ `v1` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CredentialEncodingException> {
        override fun lift(error_buf: RustBuffer.ByValue): CredentialEncodingException = FfiConverterTypeCredentialEncodingError.lift(error_buf)
    }
}
