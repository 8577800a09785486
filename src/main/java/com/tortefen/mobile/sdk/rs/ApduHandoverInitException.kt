/*
 * Errors raised when creating a driver or regenerating its keys; the companion lifts a native
 * error buffer into an exception through the matching converter.
 */
package com.tortefen.mobile.sdk.rs

sealed class ApduHandoverInitException: kotlin.Exception() {
    
    class KeyGenFailed : ApduHandoverInitException() {
        override val message
            get() = ""
    }
    
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ApduHandoverInitException> {
        override fun lift(error_buf: RustBuffer.ByValue): ApduHandoverInitException = FfiConverterTypeApduHandoverInitError.lift(error_buf)
    }
    
}
