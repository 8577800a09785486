/*
 * Sealed error type for status lists. Resolution reports "v1=" plus its text, while
 * UnsupportedCredentialFormat has an empty message.
 */
package com.tortefen.mobile.sdk.rs

sealed class StatusListException: kotlin.Exception() {
    class Resolution(val `v1`: kotlin.String) : StatusListException() {
        override val message get() = "v1=${ `v1` }"
    }
    class UnsupportedCredentialFormat() : StatusListException() {
        override val message get() = ""
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<StatusListException> {
        /**
         * Lifted via FfiConverterTypeStatusListError.
         */
        override fun lift(error_buf: RustBuffer.ByValue): StatusListException = FfiConverterTypeStatusListError.lift(error_buf)
    }
}
