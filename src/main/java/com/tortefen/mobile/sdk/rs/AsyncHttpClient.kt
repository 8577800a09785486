/*
 * Contract for a suspending HTTP call that turns an HttpRequest into an HttpResponse.
 */
package com.tortefen.mobile.sdk.rs

interface AsyncHttpClient {
    
    suspend fun `httpClient`(`request`: HttpRequest): HttpResponse
    
    companion object
}
