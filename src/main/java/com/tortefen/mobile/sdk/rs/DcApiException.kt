/*
 * Sealed exception with InvalidRequest and InternalException variants, each holding a string shown
 * as "v1=" plus its value. ErrorHandler.lift decodes one from a native error buffer.
 */
package com.tortefen.mobile.sdk.rs

sealed class DcApiException: kotlin.Exception() {
    class InvalidRequest(val `v1`: kotlin.String) : DcApiException() {
        override val message get() = "v1=${ `v1` }"
    }
    class InternalException(val `v1`: kotlin.String) : DcApiException() {
        override val message get() = "v1=${ `v1` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DcApiException> {
        override fun lift(error_buf: RustBuffer.ByValue): DcApiException = FfiConverterTypeDcApiError.lift(error_buf)
    }
}
