/*
 * Single-variant error for JSON credential encoding; its message is empty, and the companion lifts
 * native error buffers into it.
 */
package com.tortefen.mobile.sdk.rs

sealed class JsonVcEncodingException: kotlin.Exception() {
    class JsonBytesEncoding() : JsonVcEncodingException() {
        override val message get() = ""
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<JsonVcEncodingException> {
        override fun lift(error_buf: RustBuffer.ByValue): JsonVcEncodingException = FfiConverterTypeJsonVcEncodingError.lift(error_buf)
    }
}
