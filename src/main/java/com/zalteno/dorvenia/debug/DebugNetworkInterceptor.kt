package com.zalteno.dorvenia.debug

import okhttp3.Interceptor

/**
 * Marker interface for a debug network interceptor.
 */
interface DebugNetworkInterceptor : Interceptor
