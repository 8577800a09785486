/*
 * Errors raised while building a JSON credential, one subclass per decoding or encoding step. None
 * of the subclasses carries data, so every message is empty, and the ErrorHandler companion
 * converts a native error buffer into the matching subclass.
 */
package com.tortefen.mobile.sdk.rs

sealed class JsonVcInitException: kotlin.Exception() {
    class CredentialDecoding() : JsonVcInitException() {
        override val message get() = ""
    }
    class CredentialStringEncoding() : JsonVcInitException() {
        override val message get() = ""
    }
    class JsonBytesDecoding() : JsonVcInitException() {
        override val message get() = ""
    }
    class JsonStringDecoding() : JsonVcInitException() {
        override val message get() = ""
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<JsonVcInitException> {
        override fun lift(error_buf: RustBuffer.ByValue): JsonVcInitException = FfiConverterTypeJsonVcInitError.lift(error_buf)
    }
}
