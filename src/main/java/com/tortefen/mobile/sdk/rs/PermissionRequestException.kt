/*
 * Sealed error type for permission requests. PermissionDenied has no fields and an empty message,
 * while the other two variants report "v1=" plus their text.
 */
package com.tortefen.mobile.sdk.rs

sealed class PermissionRequestException: kotlin.Exception() {
    class PermissionDenied() : PermissionRequestException() {
        override val message get() = ""
    }
    class CredentialNotFound(val `v1`: kotlin.String) : PermissionRequestException() {
        override val message get() = "v1=${ `v1` }"
    }
    class InputDescriptorNotFound(val `v1`: kotlin.String) : PermissionRequestException() {
        override val message get() = "v1=${ `v1` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PermissionRequestException> {
        /**
         * Lifted from failed calls' error buffers via FfiConverterTypePermissionRequestError.
         */
        override fun lift(error_buf: RustBuffer.ByValue): PermissionRequestException = FfiConverterTypePermissionRequestError.lift(error_buf)
    }
}
