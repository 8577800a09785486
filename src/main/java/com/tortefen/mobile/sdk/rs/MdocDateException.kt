/*
 * Error for date formatting: Formatting carries text, so its message reads "v1=" plus that text,
 * and ErrorHandler lifts native error buffers.
 */
package com.tortefen.mobile.sdk.rs

sealed class MdocDateException: kotlin.Exception() {
    class Formatting(val `v1`: kotlin.String) : MdocDateException() {
        override val message get() = "v1=${ `v1` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MdocDateException> {
        override fun lift(error_buf: RustBuffer.ByValue): MdocDateException = FfiConverterTypeMdocDateError.lift(error_buf)
    }
}
