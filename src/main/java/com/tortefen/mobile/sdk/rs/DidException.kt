/*
 * Unlike the other error types here, each variant passes its text straight to Exception(message),
 * so the message has no "v1=" prefix. ErrorHandler.lift builds instances from a native error
 * buffer.
 */
package com.tortefen.mobile.sdk.rs

sealed class DidException(message: String): kotlin.Exception(message) {
    class SerializationException(message: String) : DidException(message)
    class GenerateException(message: String) : DidException(message)
    class ResolutionException(message: String) : DidException(message)
    class MissingVerificationMethod(message: String) : DidException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DidException> {
        override fun lift(error_buf: RustBuffer.ByValue): DidException = FfiConverterTypeDidError.lift(error_buf)
    }
}
