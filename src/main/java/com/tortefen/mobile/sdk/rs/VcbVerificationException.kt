/*
 * Exception type with two variants: Verification, which carries no detail, and Generic, whose
 * message is value= plus its string. ErrorHandler builds one from an error buffer through
 * FfiConverterTypeVCBVerificationError.
 */
package com.tortefen.mobile.sdk.rs

sealed class VcbVerificationException: Exception() {
    // Each variant is a nested class
    class Verification() : VcbVerificationException() {
        override val message
            get() = ""
    }
    

    class Generic(
        val `value`: kotlin.String) : VcbVerificationException() {
        override val message
            get() = "value=${ `value` }"
    }
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<VcbVerificationException> {
        override fun lift(error_buf: RustBuffer.ByValue): VcbVerificationException = FfiConverterTypeVCBVerificationError.lift(error_buf)
    }
}
