/*
 * Error hierarchy for HTTP client failures reported by native calls. The ErrorHandler companion
 * turns an error buffer into the matching subclass, and each subclass builds its message from its
 * own fields.
 */
package com.tortefen.mobile.sdk.rs

sealed class HttpClientException: kotlin.Exception() {
    class RequestBuilder() : HttpClientException() {
        /**
         * Variants without fields report an empty string as their message rather than null.
         */
        override val message get() = ""
    }
    class ResponseBuilder() : HttpClientException() {
        override val message get() = ""
    }
    class UrlParse() : HttpClientException() {
        override val message get() = ""
    }
    class MethodParse() : HttpClientException() {
        override val message get() = ""
    }
    class HeaderParse() : HttpClientException() {
        override val message get() = ""
    }
    class HeaderKeyParse(val `key`: kotlin.String) : HttpClientException() {
        override val message get() = "key=${ `key` }"
    }
    class HeaderValueParse(val `value`: kotlin.String) : HttpClientException() {
        override val message get() = "value=${ `value` }"
    }
    /**
     * Fields are joined as name=value pairs, so HeaderEntryParse("Accept", "json") gives the
     * message "key=Accept, value=json".
     */
    class HeaderEntryParse(val `key`: kotlin.String, val `value`: kotlin.String) : HttpClientException() {
        override val message get() = "key=${ `key` }, value=${ `value` }"
    }
    class Other(val `error`: kotlin.String) : HttpClientException() {
        override val message get() = "error=${ `error` }"
    }

    /**
     * Native calls that use this handler get their failure buffer decoded entirely by
     * FfiConverterTypeHttpClientError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<HttpClientException> {
        override fun lift(error_buf: RustBuffer.ByValue): HttpClientException = FfiConverterTypeHttpClientError.lift(error_buf)
    }
}
