/*
 * Models the failures of the issuance service as a sealed hierarchy of six subclasses. Each
 * subclass builds its message from its fields. The companion ErrorHandler turns a Rust error
 * buffer into one of these subclasses through FfiConverterTypeIssuanceServiceError.
 */
package com.tortefen.mobile.sdk.rs

sealed class IssuanceServiceException: kotlin.Exception() {
    
    class InvalidAttestation(
        val v1: kotlin.String
        ) : IssuanceServiceException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class ServerException(
        val status: kotlin.UShort, 
        val errorMessage: kotlin.String
        ) : IssuanceServiceException() {
        /**
         * For example, status 500 and errorMessage "x" give the message "status=500,
         * errorMessage=x".
         */
        override val message
            get() = "status=${ status }, errorMessage=${ errorMessage }"
    }
    
    class MissingEndpoint(
        val v1: kotlin.String, 
        val v2: kotlin.String
        ) : IssuanceServiceException() {
        override val message
            get() = "v1=${ v1 }, v2=${ v2 }"
    }
    
    class NetworkException(
        val v1: kotlin.String
        ) : IssuanceServiceException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class ResponseException(
        val v1: kotlin.String
        ) : IssuanceServiceException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    class InternalException(
        val v1: kotlin.String
        ) : IssuanceServiceException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    /**
     * Because this is the companion object, each suspending client call passes it as
     * IssuanceServiceException.ErrorHandler to lift its errors.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<IssuanceServiceException> {
        override fun lift(error_buf: RustBuffer.ByValue): IssuanceServiceException = FfiConverterTypeIssuanceServiceError.lift(error_buf)
    }
}
