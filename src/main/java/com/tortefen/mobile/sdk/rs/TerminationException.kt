/*
 * Single-variant error. Generic's message is "value=" followed by its text, for example
 * "value=cancelled".
 */
package com.tortefen.mobile.sdk.rs

sealed class TerminationException: kotlin.Exception() {
    class Generic(val `value`: kotlin.String) : TerminationException() {
        override val message get() = "value=${ `value` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<TerminationException> {
        override fun lift(error_buf: RustBuffer.ByValue): TerminationException = FfiConverterTypeTerminationError.lift(error_buf)
    }
}
