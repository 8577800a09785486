/*
 * Carries reader-response serialization failures as a sealed exception whose single Generic
 * variant reports "value=" followed by its text; the companion lifts Rust error buffers through
 * FfiConverterTypeMDLReaderResponseSerializeError.
 */
package com.tortefen.mobile.sdk.rs

sealed class MdlReaderResponseSerializeException: kotlin.Exception() {
    // Each variant is a nested class
    class Generic(val value: String) : MdlReaderResponseSerializeException() {
        override val message
            get() = "value=" + value
    }
    
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MdlReaderResponseSerializeException> {
        override fun lift(error_buf: RustBuffer.ByValue): MdlReaderResponseSerializeException = FfiConverterTypeMDLReaderResponseSerializeError.lift(error_buf)
    }
}
