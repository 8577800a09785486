/*
 * Fills the DebugNetworkInterceptor slot with a singleton that adds nothing: intercept proceeds
 * with the chain's own request.
 */
package com.zalteno.dorvenia.debug

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands every request on unchanged.
 */
@Singleton
class NoopDebugInterceptor @Inject constructor() : DebugNetworkInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
