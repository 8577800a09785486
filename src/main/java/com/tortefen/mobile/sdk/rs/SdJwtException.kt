/*
 * Sealed error type for SD-JWT handling. Five variants carry a string v1 and report "v1=" plus it;
 * CredentialClaimMissing has no fields.
 */
package com.tortefen.mobile.sdk.rs

sealed class SdJwtException: kotlin.Exception() {
    class SdJwtVcInitException(val `v1`: kotlin.String) : SdJwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class SdJwtDecoding(val `v1`: kotlin.String) : SdJwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class InvalidSdJwt(val `v1`: kotlin.String) : SdJwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class Serialization(val `v1`: kotlin.String) : SdJwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    class CredentialEncoding(val `v1`: kotlin.String) : SdJwtException() {
        override val message get() = "v1=${ `v1` }"
    }
    /**
     * Its message is the empty string, so callers must distinguish it by type.
     */
    class CredentialClaimMissing() : SdJwtException() {
        override val message get() = ""
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SdJwtException> {
        /**
         * Decodes failed calls' error buffers through FfiConverterTypeSdJwtError.
         */
        override fun lift(error_buf: RustBuffer.ByValue): SdJwtException = FfiConverterTypeSdJwtError.lift(error_buf)
    }
}
