/*
 * Models the failures a reader-response call can report as a sealed exception hierarchy. The
 * companion ErrorHandler takes an error buffer returned across the Rust call boundary and lifts it
 * into the matching subclass through FfiConverterTypeMDLReaderResponseError.
 */
package com.tortefen.mobile.sdk.rs

sealed class MdlReaderResponseException: kotlin.Exception() {
    // Each variant is a nested class
    class Generic(val value: String) : MdlReaderResponseException() {
        override val message
            get() = "value=" + value
    }

    /**
     * This variant and the three below it take no arguments and return an empty message, so only
     * the subclass tells which failure occurred.
     */
    class InvalidParsing() : MdlReaderResponseException() {
        override val message
            get() = ""
    }

    class InvalidDecryption() : MdlReaderResponseException() {
        override val message
            get() = ""
    }

    class InvalidIssuerAuthentication() : MdlReaderResponseException() {
        override val message
            get() = ""
    }

    class InvalidDeviceAuthentication() : MdlReaderResponseException() {
        override val message
            get() = ""
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MdlReaderResponseException> {
        override fun lift(error_buf: RustBuffer.ByValue): MdlReaderResponseException = FfiConverterTypeMDLReaderResponseError.lift(error_buf)
    }
}
