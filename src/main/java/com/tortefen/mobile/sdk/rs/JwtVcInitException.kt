/*
 * Errors for building a JWT credential, split across compact JWS and byte decoding, JWT, header
 * and payload decoding, and a credential claim that is missing, fails to decode or fails to encode
 * as a string. All eight subclasses have no fields and report an empty message.
 */
package com.tortefen.mobile.sdk.rs

sealed class JwtVcInitException: kotlin.Exception() {
    class CompactJwsDecoding() : JwtVcInitException() {
        override val message get() = ""
    }
    class CredentialClaimDecoding() : JwtVcInitException() {
        override val message get() = ""
    }
    class CredentialClaimMissing() : JwtVcInitException() {
        override val message get() = ""
    }
    class CredentialStringEncoding() : JwtVcInitException() {
        override val message get() = ""
    }
    class JwsBytesDecoding() : JwtVcInitException() {
        override val message get() = ""
    }
    class JwtDecoding() : JwtVcInitException() {
        override val message get() = ""
    }
    class HeaderDecoding() : JwtVcInitException() {
        override val message get() = ""
    }
    class PayloadDecoding() : JwtVcInitException() {
        override val message get() = ""
    }

    /**
     * Native calls typed with this exception use this handler; lift leaves all decoding of the
     * error buffer to FfiConverterTypeJwtVcInitError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<JwtVcInitException> {
        override fun lift(error_buf: RustBuffer.ByValue): JwtVcInitException = FfiConverterTypeJwtVcInitError.lift(error_buf)
    }
}
