/*
 * Hilt entry point that hands out the singleton debug interceptor and debug hooks where
 * constructor injection is unavailable.
 */
package com.zalteno.dorvenia.debug

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DebugInterceptorEntryPoint {
    fun debugInterceptor(): DebugNetworkInterceptor

    fun debugHooks(): DebugHooks
}
