/*
 * Single-variant sealed exception: General holds a string rendered as "v1=" plus its value.
 * ErrorHandler.lift decodes one from a native error buffer.
 */
package com.tortefen.mobile.sdk.rs

sealed class CryptoException: kotlin.Exception() {
    class General(val `v1`: kotlin.String) : CryptoException() {
        override val message get() = "v1=${ `v1` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CryptoException> {
        override fun lift(error_buf: RustBuffer.ByValue): CryptoException = FfiConverterTypeCryptoError.lift(error_buf)
    }
}
