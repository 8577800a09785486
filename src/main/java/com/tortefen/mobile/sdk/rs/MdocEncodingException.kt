/*
 * Single-variant error for mdoc CBOR encoding with an empty message; its companion converts native
 * error buffers into this type.
 */
package com.tortefen.mobile.sdk.rs

sealed class MdocEncodingException: kotlin.Exception() {
    class DocumentCborEncoding() : MdocEncodingException() {
        override val message get() = ""
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MdocEncodingException> {
        override fun lift(error_buf: RustBuffer.ByValue): MdocEncodingException = FfiConverterTypeMdocEncodingError.lift(error_buf)
    }
}
