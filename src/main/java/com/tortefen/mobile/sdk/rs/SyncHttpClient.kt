package com.tortefen.mobile.sdk.rs

import java.io.IOException

/**
 * A synchronous HTTP client.
 */
interface SyncHttpClient {
    /**
     * Executes a synchronous HTTP request.
     */
    @Throws(IOException::class)
    fun httpClient(`request`: HttpRequest): HttpResponse
    
    /**
     * Empty, but lets callers declare SyncHttpClient.Companion extension functions.
     */
    companion object
}
