/*
 * Errors from Oid4vp180137 calls form a closed set of three cases, each holding one string v1. The
 * ErrorHandler companion is passed to the Rust calls and lifts an error buffer into one of these
 * cases.
 */
package com.tortefen.mobile.sdk.rs

@Suppress("NAME_SHADOWING")
sealed class Oid4vp180137Exception: Exception() {
    class Initialization(
        val v1: kotlin.String
    ) : Oid4vp180137Exception() {
        /**
         * With v1 = "x", the message reads "v1=x".
         */
        override val message
            get() = "v1=${ v1 }"
    }
    
    class InvalidRequest(
        val v1: kotlin.String
    ) : Oid4vp180137Exception() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class ResponseProcessing(
        val v1: kotlin.String
    ) : Oid4vp180137Exception() {
        override val message
            get() = "v1=${ v1 }"
    }
    


    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<Oid4vp180137Exception> {
        override fun lift(error_buf: RustBuffer.ByValue): Oid4vp180137Exception = FfiConverterTypeOID4VP180137Error.lift(error_buf)
    }
}
