/*
 * Defines the exception type for failed wallet-service calls that cross into Rust. Each subclass
 * keeps the fields decoded from the native error and builds its message from them when the message
 * is read. The companion ErrorHandler turns an error buffer into the matching subclass by
 * delegating to FfiConverterTypeWalletServiceError, so callers receive a typed Kotlin exception
 * rather than raw bytes.
 */
package com.tortefen.mobile.sdk.rs

sealed class WalletServiceException: Exception() {

    class InvalidToken(
    ) : WalletServiceException() {
        /**
         * InvalidToken carries no fields, so its message is always the empty string.
         */
        override val message
            get() = ""
    }
    
    class ServerException(
        val status: kotlin.UShort, 
        val errorMessage: kotlin.String
    ) : WalletServiceException() {
        /**
         * For example, status 500 with errorMessage "down" gives "status=500, errorMessage=down".
         */
        override val message
            get() = "status=${ status }, errorMessage=${ errorMessage }"
    }
    
    class MissingEndpoint(
        val v1: kotlin.String, 
        val v2: kotlin.String
    ) : WalletServiceException() {
        override val message
            get() = "v1=${ v1 }, v2=${ v2 }"
    }
    
    class JwtParseException(
        val v1: kotlin.String
    ) : WalletServiceException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class ResponseException(
        val v1: kotlin.String
    ) : WalletServiceException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class NetworkException(
        val v1: kotlin.String
    ) : WalletServiceException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class InternalException(
        val v1: kotlin.String
    ) : WalletServiceException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class InvalidJson(
        val v1: kotlin.String
    ) : WalletServiceException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    /**
     * The native call machinery uses this handler to lift an error buffer, and the converter
     * decides which subclass comes back.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<WalletServiceException> {
        override fun lift(error_buf: RustBuffer.ByValue): WalletServiceException = FfiConverterTypeWalletServiceError.lift(error_buf)
    }

    
}
