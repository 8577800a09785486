/*
 * Single error type whose General variant carries text, shown in its message as "v1=" followed by
 * that text; the companion lifts native error buffers.
 */
package com.tortefen.mobile.sdk.rs

sealed class MdlUtilException: kotlin.Exception() {
    class General(val `v1`: kotlin.String) : MdlUtilException() {
        override val message get() = "v1=${ `v1` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MdlUtilException> {
        override fun lift(error_buf: RustBuffer.ByValue): MdlUtilException = FfiConverterTypeMdlUtilError.lift(error_buf)
    }
}
