/*
 * Sealed error hierarchy for the credential-issuance calls, in which every variant carries only a
 * text message handed straight to the Exception constructor, so getMessage returns it unchanged.
 * The companion ErrorHandler is the object given to the Rust-call helpers; when a call fails, lift
 * passes the error buffer to FfiConverterTypeOid4vciError, which decodes it into one of these
 * subclasses.
 */
package com.tortefen.mobile.sdk.rs

/**
 * Because the class is sealed, a when over its twelve variants can be exhaustive.
 */
sealed class Oid4vciException(message: String): kotlin.Exception(message) {
    class SerdeJsonException(message: String) : Oid4vciException(message)
    class RequestException(message: String) : Oid4vciException(message)
    class UnsupportedGrantType(message: String) : Oid4vciException(message)
    class InvalidSession(message: String) : Oid4vciException(message)
    class InvalidParameter(message: String) : Oid4vciException(message)
    class LockException(message: String) : Oid4vciException(message)
    class VpRequestRequired(message: String) : Oid4vciException(message)
    class ProofValidationException(message: String) : Oid4vciException(message)
    class DecodeException(message: String) : Oid4vciException(message)
    class DidException(message: String) : Oid4vciException(message)
    class ContextMapException(message: String) : Oid4vciException(message)
    class Generic(message: String) : Oid4vciException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<Oid4vciException> {
        override fun lift(error_buf: RustBuffer.ByValue): Oid4vciException = FfiConverterTypeOid4vciError.lift(error_buf)
    }
}
