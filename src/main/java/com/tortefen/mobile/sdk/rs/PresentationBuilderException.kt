/*
 * Sealed error hierarchy for building presentations. Each variant only forwards a text message to
 * the Exception constructor, so getMessage returns exactly that text. Which variant appears
 * depends on the failing step, such as DID or URL parsing, serialization, signing or picking a
 * suite. The companion ErrorHandler decodes error buffers from failed calls into these subclasses.
 */
package com.tortefen.mobile.sdk.rs

/**
 * Unlike the "v1=" style errors, the message here is stored by the Exception base class, so it is
 * fixed at construction.
 */
sealed class PresentationBuilderException(message: String): kotlin.Exception(message) {
    class DidException(message: String) : PresentationBuilderException(message)
    class UrlParseException(message: String) : PresentationBuilderException(message)
    class DidUrlParseException(message: String) : PresentationBuilderException(message)
    class SerializationException(message: String) : PresentationBuilderException(message)
    class ConversionException(message: String) : PresentationBuilderException(message)
    class IriBufException(message: String) : PresentationBuilderException(message)
    class UriBufException(message: String) : PresentationBuilderException(message)
    class Context(message: String) : PresentationBuilderException(message)
    class SignatureException(message: String) : PresentationBuilderException(message)
    class SigningSuitePickException(message: String) : PresentationBuilderException(message)
    class UnsupportedCredentialFormat(message: String) : PresentationBuilderException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PresentationBuilderException> {
        /**
         * Uses FfiConverterTypePresentationBuilderError to choose the variant and its message.
         */
        override fun lift(error_buf: RustBuffer.ByValue): PresentationBuilderException = FfiConverterTypePresentationBuilderError.lift(error_buf)
    }
}
