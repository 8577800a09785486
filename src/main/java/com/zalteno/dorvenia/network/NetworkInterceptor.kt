package com.zalteno.dorvenia.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Checks connectivity before each request. When isInternetAvailable is false,
 * onInternetUnavailable runs; the clients throw NoNetworkException there, which ends the call.
 */
abstract class NetworkInterceptor : Interceptor {

    abstract fun isInternetAvailable(): Boolean

    abstract fun onInternetUnavailable()

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable()) {
            onInternetUnavailable()
        }
        return chain.proceed(chain.request())
    }
}
