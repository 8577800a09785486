/*
 * Single-variant error. Generic's message is "value=" plus its text, so "timeout" gives
 * "value=timeout".
 */
package com.tortefen.mobile.sdk.rs

sealed class RequestException: kotlin.Exception() {
    class Generic(val `value`: kotlin.String) : RequestException() {
        override val message get() = "value=${ `value` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RequestException> {
        override fun lift(error_buf: RustBuffer.ByValue): RequestException = FfiConverterTypeRequestError.lift(error_buf)
    }
}
