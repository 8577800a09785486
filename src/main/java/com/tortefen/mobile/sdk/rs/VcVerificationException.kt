/*
 * Exception type for errors returned from native calls; Generic, its only variant, reports value=
 * plus its string as the message. ErrorHandler rebuilds one from an error buffer.
 */
package com.tortefen.mobile.sdk.rs

sealed class VcVerificationException: Exception() {
    // Each variant is a nested class
    class Generic(
        val `value`: kotlin.String) : VcVerificationException() {
        override val message
            get() = "value=${ `value` }"
    }
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<VcVerificationException> {
        override fun lift(error_buf: RustBuffer.ByValue): VcVerificationException = FfiConverterTypeVCVerificationError.lift(error_buf)
    }
}
