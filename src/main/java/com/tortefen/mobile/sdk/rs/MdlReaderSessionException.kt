/*
 * Reports reader-session errors as a sealed exception whose only variant, Generic, prefixes its
 * text with "value="; the companion ErrorHandler turns a Rust error buffer into it through
 * FfiConverterTypeMDLReaderSessionError.
 */
package com.tortefen.mobile.sdk.rs

sealed class MdlReaderSessionException: kotlin.Exception() {
    // Each variant is a nested class
    class Generic(val value: String) : MdlReaderSessionException() {
        override val message
            get() = "value=" + value
    }
    
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MdlReaderSessionException> {
        override fun lift(error_buf: RustBuffer.ByValue): MdlReaderSessionException = FfiConverterTypeMDLReaderSessionError.lift(error_buf)
    }
}
