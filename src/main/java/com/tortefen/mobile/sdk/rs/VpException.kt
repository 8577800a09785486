/*
 * Sealed set of errors raised by Rust calls: Verification and Signing carry no detail and report
 * an empty message, while Parsing and Generic carry a string shown as value=...
 */
package com.tortefen.mobile.sdk.rs

sealed class VpException: Exception() {
    class Verification() : VpException() {
        override val message
            get() = ""
    }
    class Signing() : VpException() {
        override val message
            get() = ""
    }
    class Parsing(
        val `value`: kotlin.String
    ) : VpException() {
        override val message
            get() = "value=${ `value` }"
    }
    class Generic(
        val `value`: kotlin.String
    ) : VpException() {
        override val message
            get() = "value=${ `value` }"
    }
    
    /**
     * Implements the UniFFI status error handler by lifting the error buffer through
     * FfiConverterTypeVPError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<VpException> {
        override fun lift(error_buf: RustBuffer.ByValue): VpException = FfiConverterTypeVPError.lift(error_buf)
    }
}
