/*
 * Errors a Rust session call can report, as a sealed hierarchy of four variants that each wrap one
 * string and show it as "field=text" in message; the companion handler turns a returned error
 * buffer into the matching variant.
 */
package com.tortefen.mobile.sdk.rs

sealed class SessionException: kotlin.Exception() {
    
    class Generic(
        val `value`: kotlin.String
        ) : SessionException() {
        override val message
            get() = "value=${ `value` }"
    }
    
    class BleDeviceRetrieval(
        val `v1`: kotlin.String
        ) : SessionException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class NfcRecord(
        val `v1`: kotlin.String
        ) : SessionException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class Mutex(
        val `value`: kotlin.String
        ) : SessionException() {
        override val message
            get() = "value=${ `value` }"
    }
    

    /**
     * Implementing UniffiRustCallStatusErrorHandler lets this companion be handed to
     * uniffiCheckCallStatus, as CryptoException.ErrorHandler is in SigningKeyImpl, with decoding
     * left to FfiConverterTypeSessionError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SessionException> {
        override fun lift(error_buf: RustBuffer.ByValue): SessionException = FfiConverterTypeSessionError.lift(error_buf)
    }

    

}
