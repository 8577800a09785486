/*
 * Signature errors returned from Rust, as a sealed hierarchy: two variants wrap a string shown as
 * "value=text" and one carries nothing, and the companion handler decodes an error buffer into one
 * of them.
 */
package com.tortefen.mobile.sdk.rs

sealed class SignatureException: kotlin.Exception() {
    
    class Generic(
        val `value`: kotlin.String
        ) : SignatureException() {
        override val message
            get() = "value=${ `value` }"
    }
    
    /**
     * Has no field, so callers can tell this case apart only by its type.
     */
    class TooManyDocuments(
        ) : SignatureException() {
        override val message
            get() = ""
    }
    
    class InvalidSignature(
        val `value`: kotlin.String
        ) : SignatureException() {
        override val message
            get() = "value=${ `value` }"
    }
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SignatureException> {
        override fun lift(error_buf: RustBuffer.ByValue): SignatureException = FfiConverterTypeSignatureError.lift(error_buf)
    }

    

}
